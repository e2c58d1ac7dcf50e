/*
 * Routes every call on a proxy through invoke by method name alone, so a reflectively loaded
 * consumer interface can be backed by a plain ValueConsumer.
 */
package layout;

import consumer.ValueConsumer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import types.TypeToken;

// Backs a proxy Consumer: accept hands the value, cast to the type, to the consumer.
public class ConsumerInvocationHandler implements InvocationHandler {
    private final TypeToken type;
    private final ValueConsumer consumer;

    public ConsumerInvocationHandler(TypeToken type, ValueConsumer consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // A value of the wrong type fails here with ClassCastException before the consumer
                // sees it; null passes the cast.
                consumer.accept(type.type.cast(args[0]));
                return null;
            case "equals":
                // Identity equality and the identity hash keep the proxy consistent when it is
                // used as a key in sets and maps.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "Consumer proxy for " + type.type.getName();
            default:
                // Any other method of the proxied interface throws.
                throw new UnsupportedOperationException(method.toString());
        }
    }
}
