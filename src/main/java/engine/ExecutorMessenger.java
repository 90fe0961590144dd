package engine;

import app.bridge.MultiTypeDelegate;

// Kind 1 is no role's.
public class ExecutorMessenger extends MultiTypeDelegate {
    public ExecutorMessenger() {
        super(1, new MessengerImpl());
    }
}
