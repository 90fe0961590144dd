/*
 * Receives one decoded message together with a ChannelPlugin to answer through.
 */
package channel;

import io.sentry.ChannelPlugin;

public interface MessageHandler {
    void onMessage(Object message, ChannelPlugin reply);
}
