/*
 * Binds a method-call handler to a named channel, decoding each raw message with the codec and
 * giving the handler a ResultReply that encodes its answer.
 */
package channel;

import result.ResultReply;

public class Channel {
    private final BinaryMessenger messenger;
    private final String name;
    private final ChannelOptions codec;

    public Channel(BinaryMessenger messenger, String name, ChannelOptions codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(MethodCallHandler handler) {
        // A null handler unregisters the channel instead of being wrapped.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMethodCall(codec.decodeMethodCall(message), new ResultReply(codec, reply)));
    }
}
