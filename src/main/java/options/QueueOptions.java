/*
 * Holds a single immutable kind number, fixed when the options object is built.
 */
package options;

// Kind 5: a serial queue.
public class QueueOptions {
    public final int kind;

    public QueueOptions(int kind) {
        this.kind = kind;
    }
}
