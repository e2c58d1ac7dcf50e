/*
 * Accepts a transport context to schedule, with an attempt number and a force flag.
 */
package scheduling;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext context, int attempt, boolean force);
}
