// Stand-in for the camera library's typed option store: helpers over configs and sessions.
package androidx.camera.core.impl;

import runtime.OptionVisitor;

public final class o_2 {
    // Visits each option of config.P() until the visitor says stop.
    public static void a(q_2 config, OptionVisitor visitor) {
        for (Object option : config.P().m()) {
            if (!visitor.visit((c_2) option)) {
                return;
            }
        }
    }

    // Closes the session.
    public static void A(Object session) {
        try {
            ((AutoCloseable) session).close();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
