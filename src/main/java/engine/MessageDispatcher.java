/*
 * Keeps one registration per channel in a concurrent map and looks it up at the moment of sending.
 * Handlers can therefore be registered, replaced or removed from any thread while messages flow. A
 * send with no registration gets a null reply at once. Otherwise the handler runs on the caller's
 * thread, or on its queue when it has one.
 */
package engine;

import emoji.NamedThreadFactory;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import messaging.MessageHandler;
import messaging.ReplyCallback;

import options.QueueOptions;

import support.TaskQueue;

// Dispatches binary messages to the handler registered on their channel.
public class MessageDispatcher {
    private final Map<String, Registration> handlers = new ConcurrentHashMap<>();

    private record Registration(MessageHandler handler, TaskQueue queue) {
    }

    // A null handler unregisters the channel.
    public void registerHandler(String channel, MessageHandler handler, TaskQueue queue) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            // Registering again on the same channel replaces both the handler and its queue.
            handlers.put(channel, new Registration(handler, queue));
        }
    }

    // A serial queue on a background thread.
    public TaskQueue createTaskQueue(QueueOptions options) {
        // Each call makes a new single-thread executor, so tasks on one queue run in order while
        // separate queues run in parallel.
        return Executors.newSingleThreadExecutor(new NamedThreadFactory("TaskQueue"))::execute;
    }

    // The handler runs on its queue when it has one; a null callback wants no reply.
    public void sendBinaryMessage(String channel, ByteBuffer message, ReplyCallback callback) {
        ReplyCallback reply = callback != null ? callback : ignored -> { };
        Registration registration = handlers.get(channel);
        if (registration == null) {
            // A missing channel is answered on the caller's thread, before this method returns.
            reply.reply(null);
        } else if (registration.queue == null) {
            registration.handler.onMessage(message, reply);
        } else {
            registration.queue.execute(() -> registration.handler.onMessage(message, reply));
        }
    }
}
