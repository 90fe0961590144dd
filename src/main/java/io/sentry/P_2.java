package io.sentry;

import java.util.concurrent.Future;

public interface P_2 {
    boolean g();

    Future k(Runnable task, long delayMillis);

    Future submit(Runnable task);

    void p(long shutdownDelayMillis);
}
