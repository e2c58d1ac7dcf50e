/*
 * Makes plain threads, so each one takes its daemon status and priority from the thread that
 * creates it.
 */
package emoji;

import java.util.concurrent.ThreadFactory;

// Gives every thread it makes the same name.
public class NamedThreadFactory implements ThreadFactory {
    private final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name);
    }
}
