// Stand-in for the camera library's typed option store: the priorities an option is stored with.
package androidx.camera.core.impl;

public enum e0_2 {
    OPTIONAL
}
