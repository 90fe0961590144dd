package io.sentry;

import app.bridge.MultiTypeDelegate;
import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;
import collection.SmallMap;
import result.ResultReply;

import java.util.HashMap;

/**
 * Three roles, by R: the keyboard handler (the kind-22 delegate), a reply (its ResultReply) and the
 * mouse-cursor plugin (the HostView).
 */
public class k1_2 implements MethodCallHandler {
    public static SmallMap U;
    public Object R;

    public k1_2(Object R) {
        this.R = R;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (call.method.equals("getKeyboardState")) {
            Object pressedKeys = ((MultiTypeDelegate) R).value;
            result.success(pressedKeys == null ? new HashMap() : pressedKeys);
        } else {
            result.notImplemented();
        }
    }

    public void j(Object reply) {
        ((ResultReply) R).success(reply);
    }
}
