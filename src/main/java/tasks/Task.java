package tasks;

import util.Preconditions;

import java.util.concurrent.CompletableFuture;

/**
 * A result that completes once.
 */
public class Task {
    private final CompletableFuture<Object> result = new CompletableFuture<>();

    public void setResult(Object value) {
        Preconditions.checkState("The task is already complete", result.complete(value));
    }

    public boolean isComplete() {
        return result.isDone();
    }

    public Object getResult() {
        return result.getNow(null);
    }

    /**
     * Runs callback once the task completes, at once when it already has.
     */
    public void onComplete(Runnable callback) {
        result.thenRun(callback);
    }
}
