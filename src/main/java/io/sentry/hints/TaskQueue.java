package io.sentry.hints;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A task queue, whose thread starts with its first task, and the navigation channel's handler.
 */
public class TaskQueue implements MethodCallHandler {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        result.success(null);
    }
}
