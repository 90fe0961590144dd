package channel;

import io.sentry.k1_2;

public interface MessageHandler {
    void onMessage(Object message, k1_2 reply);
}
