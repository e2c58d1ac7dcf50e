/*
 * Defers a close to whatever thread runs it. Only kind 12 acts; any other kind returns without
 * effect.
 */
package work;

import processing.OutputResource;

// Kind 12: closes arg.
public class ProcessOutputPump implements Runnable {
    private final int kind;
    private final Object arg;

    public ProcessOutputPump(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            // An arg that is not an OutputResource throws ClassCastException here.
            case 12:
                ((OutputResource) arg).close();
                break;
        }
    }
}
