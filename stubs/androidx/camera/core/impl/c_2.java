// Stand-in for the camera library's typed option store: an option key.
package androidx.camera.core.impl;

/**
 * Equality is identity here, whereas CameraX options with an equal id and class are equal.
 */
public final class c_2 {
    public final String id;
    public final Class valueClass;

    public c_2(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
