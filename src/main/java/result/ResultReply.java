/*
 * Turns a handler's answer into an encoded reply: success and error use the codec's envelopes, and
 * notImplemented sends null.
 */
package result;

import channel.BinaryReply;
import channel.ChannelOptions;
import channel.MethodResult;

public class ResultReply implements MethodResult {
    private final ChannelOptions codec;
    private final BinaryReply reply;

    public ResultReply(ChannelOptions codec, BinaryReply reply) {
        this.codec = codec;
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(codec.encodeSuccessEnvelope(result));
    }

    @Override
    public void error(Object details, String code, String message) {
        // The interface takes details first and the envelope takes code first, so the order is
        // swapped here.
        reply.reply(codec.encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}
