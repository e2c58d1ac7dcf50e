/*
 * One shared DEFAULT instance; the class holds no state and declares no methods.
 */
package codec;

// How a channel's messages are encoded.
public class MessageCodec {
    public static final MessageCodec DEFAULT = new MessageCodec();
}
