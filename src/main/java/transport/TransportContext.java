/*
 * Holds where events are sent. The extras array is stored as given, not copied, so later writes to
 * the array show through.
 */
package transport;

// Where events are sent: a backend, a priority and extras.
public class TransportContext {
    public final String backendName;
    public final int priority;
    public final byte[] extras;

    public TransportContext(String backendName, int priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
