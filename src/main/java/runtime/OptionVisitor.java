/*
 * Lets a caller walk options one at a time and stop the walk early.
 */
package runtime;

import androidx.camera.core.impl.c_2;

public interface OptionVisitor {
    // Visits one option; false stops the visit.
    boolean visit(c_2 option);
}
