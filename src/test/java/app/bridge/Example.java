/*
 * Runs three uses of MultiTypeDelegate in turn and prints what each gives back. First it sends a
 * pushRoute call over an ExecutorMessenger and prints the reply. Then it runs one task and waits
 * for it before shutting down. Last it prints isDialChar for four characters.
 */
package app.bridge;

import static java.nio.charset.StandardCharsets.UTF_8;

import engine.ExecutorMessenger;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        ExecutorMessenger messenger = new ExecutorMessenger();
        // The instance is not kept, so the send below reaches it only through the messenger it was
        // given.
        new MultiTypeDelegate(messenger);
        String call = "{\"method\":\"pushRoute\",\"args\":\"/home\"}";
        System.out.println("navigation call: " + call);
        messenger.send("flutter/navigation", ByteBuffer.wrap(call.getBytes(UTF_8)),
                reply -> System.out.println("navigation reply: " + UTF_8.decode(reply)));

        MultiTypeDelegate scheduler = new MultiTypeDelegate(18);
        // Bounding get to five seconds makes a task that never runs fail with a timeout instead of
        // hanging the run.
        scheduler.submit(() -> System.out.println("task ran on " + Thread.currentThread().getName()))
                .get(5, TimeUnit.SECONDS);
        scheduler.shutdown(1000);

        // Digits, star and hash should print true and the letter false, matching the
        // dial-character test.
        for (char c : "5#a*".toCharArray()) {
            System.out.println("isDialChar('" + c + "') = " + MultiTypeDelegate.isDialChar(c));
        }
    }
}
