package io.sentry;

import app.bridge.MultiTypeDelegate;
import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;
import collection.SmallMap;
import result.ResultReply;

import java.util.HashMap;

/**
 * Three roles, by target: the keyboard handler (the kind-22 delegate), a reply (its ResultReply)
 * and the mouse-cursor plugin (the HostView).
 */
public class ChannelPlugin implements MethodCallHandler {
    public static SmallMap systemCursors;
    public Object target;

    public ChannelPlugin(Object target) {
        this.target = target;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (call.method.equals("getKeyboardState")) {
            Object pressedKeys = ((MultiTypeDelegate) target).value;
            result.success(pressedKeys == null ? new HashMap() : pressedKeys);
        } else {
            result.notImplemented();
        }
    }

    public void reply(Object reply) {
        ((ResultReply) target).success(reply);
    }
}
