/*
 * Runs tasks now or after a delay, and shuts down after a grace period.
 */
package io.sentry;

import java.util.concurrent.Future;

public interface Scheduler {
    boolean isShutdown();

    Future schedule(Runnable task, long delayMillis);

    Future submit(Runnable task);

    void shutdown(long shutdownDelayMillis);
}
