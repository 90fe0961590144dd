/*
 * Exercises the multi-kind delegate in its background roles: kind 18 runs tasks on a daemon thread
 * and interrupts running work on shutdown, a TaskCombiner joins tasks into one, a ListFuture takes
 * one completer, and kinds 7, 11, 20 and 0 start with a task, a map, a bounded store and a set.
 */
package app.bridge;

import static org.junit.Assert.*;

import cache.BoundedStore;
import combine.TaskCombiner;
import concurrent.Completer;
import future.ListFuture;
import tasks.Task;

import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;

public class BackgroundWorkTest {
    @Test
    public void schedulerRunsTasksOnItsThreadAndShutsDownOnce() throws Exception {
        MultiTypeDelegate scheduler = new MultiTypeDelegate(18);
        Thread[] ranOn = {null};
        // get blocks until the task has run, so ranOn is set before it is read.
        scheduler.submit(() -> ranOn[0] = Thread.currentThread()).get(5, TimeUnit.SECONDS);
        assertTrue(ranOn[0].isDaemon());
        long start = System.nanoTime();
        scheduler.schedule(() -> { }, 100).get(5, TimeUnit.SECONDS);
        // Only a lower bound is checked, since a late run is allowed.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(100));

        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch interrupted = new CountDownLatch(1);
        scheduler.submit(() -> {
            started.countDown();
            try {
                Thread.sleep(60_000);
            } catch (InterruptedException e) {
                interrupted.countDown();
            }
        });
        // Waiting ensures the task is already running, so shutdown has to interrupt it rather than
        // drop it unstarted.
        started.await();
        assertFalse(scheduler.isShutdown());
        scheduler.shutdown(50);
        assertTrue(scheduler.isShutdown());
        assertTrue(interrupted.await(5, TimeUnit.SECONDS));
        // A repeat call on the shut-down scheduler must not throw.
        scheduler.shutdown(60_000);
    }

    @Test
    public void combinedTaskCompletesAfterEveryTask() {
        MultiTypeDelegate combiner = new MultiTypeDelegate(new TaskCombiner(), 0, 0);
        Task first = new Task();
        Task second = new Task();
        Task all = combiner.then(List.of(first, second));
        first.setResult("a");
        // One of two tasks done leaves the combined task open.
        assertFalse(all.isComplete());
        second.setResult("b");
        assertTrue(all.isComplete());
        // An empty list yields a task that is already complete.
        assertTrue(combiner.then(List.of()).isComplete());
    }

    @Test
    public void completerBindsOnlyOnce() {
        ListFuture future = new ListFuture();
        MultiTypeDelegate resolver = new MultiTypeDelegate(0, future);
        Completer completer = new Completer();
        assertEquals("ListFuture[" + resolver + "]", resolver.attachCompleter(completer));
        assertEquals(completer, future.completer);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> resolver.attachCompleter(new Completer()));
        assertEquals("The result can only set once!", e.getMessage());
    }

    @Test
    public void kindsGetTheirDefaultsAndTheSetIsReadOnly() {
        assertEquals(Task.class, new MultiTypeDelegate(7).value.getClass());
        assertEquals(HashMap.class, new MultiTypeDelegate(11).value.getClass());
        BoundedStore store = ((io.sentry.util.c_2) new MultiTypeDelegate(20).value).a;
        for (int i = 1; i <= 17; i++) {
            store.add(i);
        }
        // Seventeen adds into a store that holds 16 evict the first item, so 2 becomes the oldest.
        assertEquals(16, store.size());
        assertEquals(2, store.peekFirst());

        MultiTypeDelegate holder = new MultiTypeDelegate(0);
        // Taken before the set is filled, the view still shows the later add, so it is a live
        // read-only view rather than a copy.
        Set view = holder.getUnmodifiableSet();
        ((Set) holder.value).add("later");
        assertEquals(Set.of("later"), view);
        assertThrows(UnsupportedOperationException.class, () -> view.add("x"));
    }
}
