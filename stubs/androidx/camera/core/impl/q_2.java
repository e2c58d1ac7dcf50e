// Stand-in for the camera library's typed option store: a config that reads its options from P().
package androidx.camera.core.impl;

import runtime.OptionVisitor;

public interface q_2 extends f0_2 {
    void G(OptionVisitor visitor);

    f0_2 P();
}
