/*
 * Joins tasks into one that completes with null once every input has completed, counting
 * completions down from the list's size.
 */
package util;

import tasks.Task;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskUtils {
    public static Task whenAll(List<Task> tasks) {
        Task all = new Task();
        // An empty list would never count down to zero, so it completes at once.
        if (tasks.isEmpty()) {
            all.setResult(null);
            return all;
        }
        AtomicInteger pending = new AtomicInteger(tasks.size());
        for (Task task : tasks) {
            task.onComplete(() -> {
                if (pending.decrementAndGet() == 0) {
                    all.setResult(null);
                }
            });
        }
        return all;
    }
}
