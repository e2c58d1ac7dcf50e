/*
 * Pairs sending with registering: createTaskQueue makes a queue to pass to registerHandler, while
 * setHandler and sendMessage take no queue and no reply callback.
 */
package messaging;

import java.nio.ByteBuffer;

import support.TaskQueue;

// Sends binary messages to channels and registers the handlers that answer them.
public interface MessageChannelHost {
    void registerHandler(String channel, MessageHandler handler, TaskQueue queue);

    TaskQueue createTaskQueue();

    void sendBinaryMessage(String channel, ByteBuffer message, ReplyCallback callback);

    void setHandler(String channel, MessageHandler handler);

    void sendMessage(String channel, ByteBuffer message);
}
