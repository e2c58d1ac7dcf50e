/*
 * Registers a handler on one channel, then sends one message to that channel and one to a channel
 * nobody registered.
 */
package example;

import static java.nio.charset.StandardCharsets.UTF_8;

import bridge.MultiTargetHandler;

import engine.MessageDispatcher;

import java.nio.ByteBuffer;

// MultiTargetHandler as a library: a channel handler registered and a message sent to it through a
// MessageDispatcher.
public class MessagingExample {
    public static void main(String[] args) {
        MultiTargetHandler messenger = new MultiTargetHandler(new MessageDispatcher());
        messenger.setHandler("greeting", (message, reply) ->
                reply.reply(UTF_8.encode("Hello, " + UTF_8.decode(message) + "!")));
        // With no arguments this sends world, and the reply printed is Hello, world!.
        messenger.sendBinaryMessage("greeting", UTF_8.encode(args.length > 0 ? args[0] : "world"),
                reply -> System.out.println(UTF_8.decode(reply)));
        // MessageDispatcher answers a channel with no registration by passing null to the
        // callback, so if the message reaches it, this prints null.
        messenger.sendBinaryMessage("unknown", UTF_8.encode("anyone?"),
                reply -> System.out.println("unknown channel replied: " + reply));
    }
}
