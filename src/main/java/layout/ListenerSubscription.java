/*
 * Keeps the reflective remove method together with its target and listener, so one later call
 * undoes the registration.
 */
package layout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// A registered listener, removed by calling remove on target with it.
public class ListenerSubscription {
    private final Method remove;
    private final Object target;
    private final Object listener;

    public ListenerSubscription(Method remove, Object target, Object listener) {
        this.remove = remove;
        this.target = target;
        this.listener = listener;
    }

    public void unsubscribe() throws InvocationTargetException, IllegalAccessException {
        // A failure inside remove surfaces as InvocationTargetException. Calling this twice calls
        // remove twice, with whatever effect the target gives that.
        remove.invoke(target, listener);
    }
}
