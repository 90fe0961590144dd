/*
 * Drives each channel role of the multi-kind delegate with JSON messages on a local messenger,
 * with call playing the sending side, and checks the encoded replies, background dispatch,
 * accessibility events and pointer icons.
 */
package app.bridge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.accessibility.*;
import android.widget.FrameLayout;

import channel.*;
import embedding.HostView;
import engine.*;
import io.flutter.view.*;
import io.sentry.*;
import result.ResultReply;
import spellcheck.SpellCheckChannel;

import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    // Plays the Dart side: the reply's text, or "no reply".
    static String call(BinaryMessenger messenger, String channel, String method, String args) {
        // Stays "no reply" when the handler never answers; reading it right after send assumes the
        // handler answers on the calling thread.
        String[] reply = {"no reply"};
        // Args is raw JSON text, so pushRoute with "/home" gives
        // {"method":"pushRoute","args":"/home"}.
        String message = "{\"method\":\"" + method + "\",\"args\":" + args + "}";
        messenger.send(channel, ByteBuffer.wrap(message.getBytes(UTF_8)),
                bytes -> reply[0] = bytes == null ? null : UTF_8.decode(bytes).toString());
        return reply[0];
    }

    @Test
    public void messengerRoutesByChannelAndRunsQueuedHandlersInTheBackground() throws Exception {
        MultiTypeDelegate messenger = new MultiTypeDelegate(0, new MessengerImpl());
        messenger.setMessageHandler("echo", (message, reply) -> reply.reply(message));
        ByteBuffer message = ByteBuffer.wrap(new byte[] {7});
        ByteBuffer[] got = {null};
        messenger.send("echo", message, bytes -> got[0] = bytes);
        // The echo returns the very same buffer object, so identity is checked, not only content.
        assertSame(message, got[0]);
        messenger.setMessageHandler("echo", null);
        messenger.send("echo", message, bytes -> got[0] = bytes);
        // Once the handler is removed the messenger still calls back, with null.
        assertNull(got[0]);

        CompletableFuture<Thread> handledOn = new CompletableFuture<>();
        messenger.setMessageHandler("work", (bytes, reply) -> handledOn.complete(Thread.currentThread()),
                messenger.makeBackgroundTaskQueue());
        messenger.send("work", message);
        // get waits for the handler, so a run on the test thread would show as the same thread.
        assertNotSame(Thread.currentThread(), handledOn.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void navigationChannelAnswersWithNull() {
        ExecutorMessenger messenger = new ExecutorMessenger();
        // Constructing the delegate over the messenger is what registers the navigation handler;
        // the delegate itself is not kept.
        new MultiTypeDelegate(messenger);
        // The handler answers success with null, which encodes as [null].
        assertEquals("[null]", call(messenger, "flutter/navigation", "pushRoute", "\"/home\""));
    }

    @Test
    public void keyboardChannelGivesThePressedKeys() {
        BinaryMessenger messenger = new ExecutorMessenger();
        MultiTypeDelegate keyboard = new MultiTypeDelegate(messenger);
        // With no pressed keys set, the reply is an empty map.
        assertEquals("[{}]", call(messenger, "flutter/keyboard", "getKeyboardState", "null"));
        // Changing the delegate's value changes what the next call reports.
        keyboard.value = Map.of("4", 29);
        assertEquals("[{\"4\":29}]", call(messenger, "flutter/keyboard", "getKeyboardState", "null"));
        // Other methods are not implemented, so the reply is null.
        assertNull(call(messenger, "flutter/keyboard", "setKeyboardState", "null"));
    }

    @Test
    public void processTextReachesTheHandlerAndTurnsItsFailureIntoAnError() {
        BinaryMessenger messenger = new ExecutorMessenger();
        io.sentry.internal.debugmeta.ProcessTextChannel channel = new io.sentry.internal.debugmeta.ProcessTextChannel();
        new Channel(messenger, "text", ChannelOptions.DEFAULT).setHandler(new MultiTypeDelegate(24, channel));
        String action = "ProcessText.processTextAction";
        // Before a handler is set the call is never answered.
        assertEquals("no reply", call(messenger, "text", action, "[\"1\",\"hi\",false]"));

        channel.handler = new processtext.ProcessTextHandler() {
            @Override
            public void processTextAction(String id, String label, boolean readOnly, ResultReply result) {
                if (readOnly) {
                    throw new IllegalStateException("read-only");
                }
                result.success(id + label);
            }

            @Override
            public HashMap queryTextActions() {
                return new HashMap<>(Map.of("1", "Translate"));
            }
        };
        assertEquals("[{\"1\":\"Translate\"}]", call(messenger, "text", "ProcessText.queryTextActions", "null"));
        assertEquals("[\"1hi\"]", call(messenger, "text", action, "[\"1\",\"hi\",false]"));
        // A throw from the handler comes back as an error envelope with code "error", the
        // exception message and null details.
        assertEquals("[\"error\",\"read-only\",null]", call(messenger, "text", action, "[\"1\",\"hi\",true]"));
        // An unknown method gets the not-implemented null reply.
        assertNull(call(messenger, "text", "ProcessText.other", "null"));
    }

    @Test
    public void spellCheckReachesTheHandler() {
        BinaryMessenger messenger = new ExecutorMessenger();
        SpellCheckChannel channel = new SpellCheckChannel();
        channel.handler = (locale, text, result) -> result.success(locale + ":" + text);
        new Channel(messenger, "spell", ChannelOptions.DEFAULT).setHandler(new MultiTypeDelegate(0, channel));
        // Arguments arrive as a list of locale then text, and the handler's answer is encoded in a
        // one-element array.
        assertEquals("[\"en:helo\"]", call(messenger, "spell", "SpellCheck.initiateSpellCheck", "[\"en\",\"helo\"]"));
    }

    @Test
    public void accessibilityMessagesSendEventsForTheNode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AccessibilityEvent> sent = new ArrayList<>();
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public boolean onRequestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                // Records each event the view asks its parent to send; returning true lets the
                // request carry on upward.
                return sent.add(event);
            }
        };
        View view = new View(activity);
        parent.addView(view);
        activity.setContentView(parent);
        // Switches the shadow accessibility manager on for the events sent below.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);

        AccessibilityChannel host = new AccessibilityChannel();
        MultiTypeDelegate accessibility = new MultiTypeDelegate(0, host);
        List<String> replies = new ArrayList<>();
        ChannelPlugin reply = new ChannelPlugin(new ResultReply(ChannelOptions.DEFAULT, bytes -> replies.add(UTF_8.decode(bytes).toString())));
        // Sent before any bridge exists: no event results, yet the message is still answered.
        accessibility.onMessage(message("tap", "", 5), reply);
        host.bridge = new AccessibilityBridge();
        host.bridge.sender = new EventSender(view);
        for (String type : new String[] {"tap", "longPress", "focus"}) {
            accessibility.onMessage(message(type, "", 6), reply);
        }
        // An announcement needs no node; its text comes from data.message.
        accessibility.onMessage(message("announce", "Saved", null), reply);
        assertEquals(List.of(AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED,
                AccessibilityEvent.TYPE_VIEW_FOCUSED, AccessibilityEvent.TYPE_ANNOUNCEMENT),
                sent.stream().map(AccessibilityEvent::getEventType).toList());
        // The click's source is virtual node 6 inside the view.
        assertEquals(6, AccessibilityNodeInfo.getVirtualDescendantId(sent.get(0).getSourceNodeId()));
        assertEquals("[Saved]", sent.get(3).getText().toString());
        // All five messages, including the one before the bridge, are answered with [null].
        assertEquals(Collections.nCopies(5, "[null]"), replies);
    }

    private static HashMap<String, Object> message(String type, String text, Integer nodeId) {
        HashMap<String, Object> message = new HashMap<>(Map.of("type", type, "data", new HashMap<>(Map.of("message", text))));
        // Put separately because Map.of rejects null values, and the announcement passes a null
        // node id.
        message.put("nodeId", nodeId);
        return message;
    }

    @Test
    public void mouseCursorSetsTheSystemPointerIcon() {
        HostView view = new HostView(RuntimeEnvironment.getApplication());
        MultiTypeDelegate cursor = new MultiTypeDelegate(0, new ChannelPlugin(view));
        List<Integer> types = new ArrayList<>();
        for (String name : new String[] {"click", "resizeDownLeft", "resizeUpLeft", "unknown"}) {
            cursor.activateSystemCursor(name);
            types.add(view.getPointerIcon().getType());
        }
        // An unknown name still yields an icon instead of failing.
        assertEquals(List.of(1002, 1016, 1017, 1000), types);
    }
}
