// Stand-in for the camera library's typed option store: a builder of configs.
package androidx.camera.core.impl;

public interface q1_2 {
    v0_2 v();

    y0_2 L();
}
