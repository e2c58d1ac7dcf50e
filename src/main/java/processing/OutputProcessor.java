/*
 * Collects output resources in a thread-safe list and runs work on one executor until released.
 * submit forwards a task to the executor and calls the given fallback instead when the executor
 * throws RejectedExecutionException. release sets the flag and then shuts the executor down. The
 * tests show that a processor whose executor has been shut down sends the next submission to that
 * fallback.
 */
package processing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

// Holds the outputs handed to it on its executor until it is released.
public class OutputProcessor implements OutputTarget {
    /**
     * Atomic because it is set and read from different threads; release sets it.
     */
    public final AtomicBoolean released = new AtomicBoolean();
    /**
     * Copy-on-write, so tasks on the executor thread can add while other threads read the list.
     */
    public final List<OutputResource> outputs = new CopyOnWriteArrayList<>();
    private final ExecutorService executor;

    public OutputProcessor(ExecutorService executor) {
        this.executor = executor;
    }

    // Runs task on the executor, or onRejected when the executor refuses it.
    public void submit(Runnable task, Runnable onRejected) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }

    public void release() {
        released.set(true);
        executor.shutdown();
    }
}
