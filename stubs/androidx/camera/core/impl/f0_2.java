// Stand-in for the camera library's typed option store: read-only options.
package androidx.camera.core.impl;

import java.util.Set;

public interface f0_2 {
    Set D(c_2 option);

    e0_2 V(c_2 option);

    Object X(c_2 option, Object defaultValue);

    Object d(c_2 option);

    Set m();

    boolean o(c_2 option);

    Object z(c_2 option, e0_2 priority);
}
