/*
 * Stand-in for the engine side of the channels, which is not part of this project: a message sent
 * here is handled by this same messenger's handlers, registered by channel name.
 */
package engine;

import channel.BinaryMessageHandler;
import channel.BinaryReply;
import channel.ChannelOptions;
import io.sentry.hints.TaskQueue;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MessengerImpl {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    // A handler with a task queue runs on that queue's thread; with none, on the sender's thread.
    public void setMessageHandler(String channel, BinaryMessageHandler handler, TaskQueue taskQueue) {
        if (handler == null) {
            handlers.remove(channel);
        } else if (taskQueue == null) {
            handlers.put(channel, handler);
        } else {
            handlers.put(channel, (message, reply) -> taskQueue.executor.execute(() -> handler.onMessage(message, reply)));
        }
    }

    // A null callback wants no reply; with no handler the callback gets null.
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryReply reply = callback == null ? ignored -> { } : callback;
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }

    public TaskQueue makeBackgroundTaskQueue(ChannelOptions options) {
        return new TaskQueue();
    }
}
