/*
 * Runs a deferred action chosen by a kind number. Only kind 18 acts; any other kind makes run
 * return without effect.
 */
package runtime;

import processing.OutputProcessor;
import processing.OutputResource;

// Kind 18: hands arg to the OutputProcessor owner.
public class DispatchTask implements Runnable {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public DispatchTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            // Both casts throw ClassCastException when the owner or arg has the wrong type, and
            // then nothing is added.
            case 18:
                ((OutputProcessor) owner).outputs.add((OutputResource) arg);
                break;
        }
    }
}
