/*
 * Runs one block of work and returns its result as an Object.
 */
package sync;

public interface CriticalSection {
    Object execute();
}
