/*
 * Owns one future-backed task. setResult completes it, and only the first completion takes effect.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

// Completes its task.
public class CompletionSource {
    public final Task task = new Task();

    public static class Task extends CompletableFuture<Object> {
        public void setResult(Object result) {
            complete(result);
        }
    }
}
