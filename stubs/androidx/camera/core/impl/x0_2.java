// Stand-in for the camera library's typed option store: a read-only bundle of options.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class x0_2 implements f0_2 {
    public static final x0_2 K = new x0_2(new LinkedHashMap<>());
    protected final Map<c_2, Object> options;

    protected x0_2(Map<c_2, Object> options) {
        this.options = options;
    }

    public static x0_2 a(f0_2 config) {
        Map<c_2, Object> copy = new LinkedHashMap<>();
        for (Object option : config.m()) {
            copy.put((c_2) option, config.d((c_2) option));
        }
        return new x0_2(copy);
    }

    @Override
    public Set D(c_2 option) {
        return options.containsKey(option) ? Set.of(e0_2.OPTIONAL) : Set.of();
    }

    @Override
    public e0_2 V(c_2 option) {
        d(option);
        return e0_2.OPTIONAL;
    }

    @Override
    public Object X(c_2 option, Object defaultValue) {
        return options.containsKey(option) ? options.get(option) : defaultValue;
    }

    @Override
    public Object d(c_2 option) {
        if (!options.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.id);
        }
        return options.get(option);
    }

    @Override
    public Set m() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public boolean o(c_2 option) {
        return options.containsKey(option);
    }

    @Override
    public Object z(c_2 option, e0_2 priority) {
        // The priority argument is ignored, while CameraX's options bundle throws
        // IllegalArgumentException when the option was not stored with the requested priority.
        return d(option);
    }
}
