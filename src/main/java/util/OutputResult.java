/*
 * Records whether close has run. The flag is volatile, so a close on one thread is seen by readers
 * on another thread.
 */
package util;

import processing.OutputResource;

// A processing result that is open until closed.
public class OutputResult implements OutputResource {
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
