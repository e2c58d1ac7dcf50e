// Stand-in for the camera library's typed option store: a config made from a bundle.
package androidx.camera.core.impl;

public class y0_2 {
    public final x0_2 options;

    public y0_2(x0_2 options) {
        this.options = options;
    }
}
