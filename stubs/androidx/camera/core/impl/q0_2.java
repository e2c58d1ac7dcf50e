// Stand-in for the camera library's typed option store: an int option.
package androidx.camera.core.impl;

public final class q0_2 {
    public static final c_2 j = new c_2("q0_2.j", Integer.class);
}
