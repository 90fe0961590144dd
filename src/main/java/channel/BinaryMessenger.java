/*
 * Sends raw byte messages on named channels, with or without a reply callback, and registers
 * per-channel handlers, optionally on a task queue.
 */
package channel;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler, io.sentry.hints.TaskQueue taskQueue);

    io.sentry.hints.TaskQueue makeBackgroundTaskQueue();
}
