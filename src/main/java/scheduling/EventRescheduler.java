/*
 * Holds the event store to read from and the scheduler that contexts are passed to. Both are
 * public and fixed at construction.
 */
package scheduling;

import persistence.EventStore;

// Schedules the transport contexts of the events in a store.
public class EventRescheduler {
    public final EventStore eventStore;
    public final WorkScheduler scheduler;

    public EventRescheduler(EventStore eventStore, WorkScheduler scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
