// Stand-in for the camera library's typed option store: a holder of one value.
package androidx.camera.core.impl;

public final class d_2 {
    public final Object value;

    public d_2(Object value) {
        this.value = value;
    }
}
