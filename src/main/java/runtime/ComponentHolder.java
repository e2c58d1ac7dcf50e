/*
 * Bundles four references that are set only in the constructor, so one object can carry everything
 * needed to reach a component.
 */
package runtime;

import codec.MessageCodec;

// A component with the channel name, codec and task queue it is reached through.
public class ComponentHolder {
    public final Object component;
    public final String name;
    public final MessageCodec codec;
    public final Object queue;

    public ComponentHolder(Object component, String name, MessageCodec codec, Object queue) {
        this.component = component;
        this.name = name;
        this.codec = codec;
        this.queue = queue;
    }
}
