// Stand-in for the camera library's typed option store: a modifiable bundle of options.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;

public class v0_2 extends x0_2 {
    private v0_2() {
        super(new LinkedHashMap<>());
    }

    public static v0_2 b() {
        return new v0_2();
    }

    public void g(c_2 option, Object value) {
        options.put(option, value);
    }
}
