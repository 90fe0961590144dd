/*
 * Lets one class stand in for many unrelated roles, chosen by the integer kind and backed by
 * whatever object sits in value. Each method casts value to the single type its role needs, so a
 * method only works on an instance built for that role. The roles include an image source that
 * wraps acquired frames, a binary messenger, a scheduled executor with a guarded shutdown, and
 * method-call and message handlers for process-text, spell-check and accessibility channels.
 * Others cover menu hover, emoji and key-listener wrapping, pointer cursors and content-provider
 * queries. The constructors create or receive the backing object, and later calls read it.
 */
package app.bridge;

import camera.ImageAvailableListener;
import camera.ImageSource;
import camera.ImageTags;
import camera.ResultValue;

import util.HoverCallback;
import util.Preconditions;
import util.TaskUtils;

import collection.SmallMap;

import tasks.SuccessContinuation;
import tasks.Task;

import concurrent.Completer;
import concurrent.Resolver;

import embedding.HostView;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Size;
import android.view.PointerIcon;
import android.view.Surface;
import android.view.accessibility.AccessibilityEvent;

import crypto.EngineCreator;
import crypto.EngineFactory;

import io.sentry.AccessibilityChannel;
import io.sentry.Scheduler;
import io.sentry.android.core.G_2;
import io.sentry.android.core.CheckedProvider;
import io.sentry.ChannelPlugin;
import io.sentry.u0_2;

import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.NoSuchPaddingException;

import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuModel;
import menu.OpenMenu;

import channel.BinaryMessageHandler;
import channel.BinaryMessenger;
import channel.BinaryReply;
import channel.Channel;
import channel.ChannelOptions;
import channel.KeyboardCodec;
import channel.MessageHandler;
import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

import image.FrameImage;
import image.WrappedImage;

import reader.BackedImageReader;
import adapter.ListenerAdapter;
import future.ListFuture;
import metadata.ImageMetadata;
import info.ImageInfo;
import combine.TaskCombiner;
import result.ResultReply;
import spellcheck.SpellCheckChannel;
import threading.PoolThreadFactory;
import cache.BoundedStore;
import widget.MenuHoverListener;
import widget.TextInput;
import cursor.CursorView;
import textfield.EmojiTextHelper;
import emoji.EmojiHelper;
import emoji.EmojiLoader;
import emojiwidget.EmojiKeyListener;
import emojiwidget.EmojiWatcher;
import emojiwidget.InitCallback;
import engine.ExecutorMessenger;
import engine.MessengerImpl;
import fonts.ContentQueryClient;

/**
 * Calling a method on an instance whose value has another type fails with ClassCastException,
 * since no method checks kind before casting except onMethodCall, close and toString.
 */
public class MultiTypeDelegate implements ImageSource, Resolver, SuccessContinuation, BinaryMessenger, ContentQueryClient, EngineCreator, Scheduler, MessageHandler, MethodCallHandler, MenuHoverListener {
    /**
     * Being volatile, a write to this static reference is seen by other threads on their next
     * read.
     */
    public static volatile MultiTypeDelegate instance;
    public static MultiTypeDelegate sharedInstance;
    /**
     * Chooses the branch taken in the int constructor, onMethodCall, close and toString; being
     * final, an instance never changes role after construction.
     */
    public final int kind;
    /**
     * Holds the backing object that each role casts to; it is not final, so it can be replaced
     * after construction, and it may be null, as after the Context and Uri constructor finds no
     * provider.
     */
    public Object value;

    public MultiTypeDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * For example, new MultiTypeDelegate(18) holds a single-thread scheduled executor for
     * schedule, submit and shutdown, while an unlisted kind such as 5 falls to the default and
     * holds an empty HashSet for getUnmodifiableSet.
     */
    public MultiTypeDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.value = new Task();
                break;
            case 11:
                this.value = new HashMap();
                break;
            case 18:
                // With one worker thread, submitted and scheduled tasks never run at the same time
                // as each other.
                this.value = Executors.newSingleThreadScheduledExecutor(new PoolThreadFactory(2));
                break;
            case 19:
                this.value = new G_2(u0_2.Q);
                break;
            case 20:
                this.value = new io.sentry.util.c_2(new BoundedStore(16));
                break;
            default:
                // This set is what getUnmodifiableSet later wraps and locks on.
                this.value = new HashSet();
                break;
        }
    }

    /**
     * acquireUnstableContentProviderClient returns null when no provider serves the uri's
     * authority, which is why close and query both check for null.
     */
    public MultiTypeDelegate(Context context, Uri uri)
    {
        kind = 13;
        value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 8 pairs with then(), which reads value as this TaskCombiner; the two int arguments are
     * not stored.
     */
    public MultiTypeDelegate(TaskCombiner combiner, int i, int j)
    {
        kind = 8;
        value = combiner;
    }

    /**
     * The channel on "flutter/navigation" uses the default options and gets a TaskQueue as its
     * handler; the channel itself is what value keeps.
     */
    public MultiTypeDelegate(ExecutorMessenger binaryMessenger)
    {
        kind = 23;
        Channel channel = new Channel(binaryMessenger, "flutter/navigation", ChannelOptions.DEFAULT);
        this.value = channel;
        channel.setHandler(new io.sentry.hints.TaskQueue());
    }

    /**
     * Registers a ChannelPlugin that wraps this on the "flutter/keyboard" channel with the
     * keyboard codec; the channel is not stored in value, which stays null.
     */
    public MultiTypeDelegate(BinaryMessenger messenger) {
        kind = 22;
        new Channel(messenger, "flutter/keyboard", KeyboardCodec.INSTANCE).setHandler(new ChannelPlugin(this));
    }

    /**
     * Kind 27 instances serve setEmojiEnabled and wrapKeyListener, which both read this helper.
     */
    public MultiTypeDelegate(TextInput textView) {
        kind = 27;
        this.value = new EmojiTextHelper(textView);
    }

    /**
     * The flag is not stored, and value stays null until it is assigned directly through the
     * public field.
     */
    public MultiTypeDelegate(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 24 reads value as a process-text channel, and every other kind reads it as a
     * spell-check channel. When the channel has no handler, the method returns without calling
     * result at all.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (kind) {
            case 24: {
                io.sentry.internal.debugmeta.ProcessTextChannel processTextChannel = (io.sentry.internal.debugmeta.ProcessTextChannel) value;
                if (processTextChannel.handler == null) {
                    break;
                }
                switch (call.method) {
                    case "ProcessText.processTextAction":
                        try {
                            // The arguments must be a list of a string, a string and a boolean,
                            // such as ["a", "b", true]. A wrong shape throws ClassCastException,
                            // which is not caught here; only IllegalStateException is turned into
                            // an "error" reply.
                            ArrayList<?> list = (ArrayList<?>) call.arguments;
                            String id = (String) list.get(0);
                            String label = (String) list.get(1);
                            boolean isReadOnly = (boolean) list.get(2);
                            // The handler receives result itself and is responsible for answering
                            // it, so no reply is sent from this branch on success.
                            processTextChannel.handler.processTextAction(id, label, isReadOnly, (ResultReply) result);
                        } catch (IllegalStateException e) {
                            result.error(null, "error", e.getMessage());
                        }
                        break;
                    case "ProcessText.queryTextActions":
                        try {
                            // Replies with whatever queryTextActions returns, or with an "error"
                            // reply carrying the message of an IllegalStateException.
                            result.success(processTextChannel.handler.queryTextActions());
                        } catch (IllegalStateException e) {
                            result.error(null, "error", e.getMessage());
                        }
                        break;
                    default:
                        // Any method name other than the two handled here is answered with
                        // notImplemented.
                        result.notImplemented();
                        break;
                }
                break;
            }
            default: {
                SpellCheckChannel spellCheckChannel = (SpellCheckChannel) value;
                if (spellCheckChannel.handler == null) {
                    break;
                }
                switch (call.method) {
                    case "SpellCheck.initiateSpellCheck":
                        try {
                            // Expects a list of two strings, passed in order as locale and text,
                            // such as ["en", "helo"].
                            ArrayList<?> list = (ArrayList<?>) call.arguments;
                            String locale = (String) list.get(0);
                            String text = (String) list.get(1);
                            spellCheckChannel.handler.initiateSpellCheck(locale, text, (ResultReply) result);
                        } catch (IllegalStateException e) {
                            result.error(null, "error", e.getMessage());
                        }
                        break;
                    default:
                        result.notImplemented();
                        break;
                }
                break;
            }
        }
    }

    /**
     * These overloads forward to MessengerImpl, with a null reply callback or a null task queue
     * filling the arguments the caller left out.
     */
    @Override
    public void send(String channel, ByteBuffer buffer)
    {
        ((MessengerImpl) value).send(channel, buffer, null);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler)
    {
        ((MessengerImpl) value).setMessageHandler(channel, handler, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback)
    {
        ((MessengerImpl) value).send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler, io.sentry.hints.TaskQueue taskQueue)
    {
        ((MessengerImpl) value).setMessageHandler(channel, handler, taskQueue);
    }

    @Override
    public io.sentry.hints.TaskQueue makeBackgroundTaskQueue()
    {
        // Each call builds fresh default ChannelOptions, so queues made here all share the same
        // settings.
        return ((MessengerImpl) this.value).makeBackgroundTaskQueue(new ChannelOptions());
    }

    /**
     * Attaches the completer to the ListFuture in value only once; a second call fails the state
     * check, so a result can never be routed to two completers.
     */
    @Override
    public Object attachCompleter(Completer completer)
    {
        ListFuture future = (ListFuture) value;
        Preconditions.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The tag uses this object's toString, which for any kind other than 3 is Object's default
        // class-and-hash form.
        return "ListFuture[" + this + "]";
    }


    /**
     * Every path ends with exactly one null reply: an early one when the host has no bridge, or
     * otherwise the one after the switch, including for unknown types.
     */
    @Override
    public void onMessage(Object message, ChannelPlugin reply)
    {
        AccessibilityChannel host = (AccessibilityChannel) value;
        if (host.bridge == null) {
            reply.reply(null);
            return;
        }
        // The message is a map with "type", an optional "data" map and, for tap, longPress and
        // focus, a top-level "nodeId". For example, {"type": "tap", "nodeId": 5} sends
        // TYPE_VIEW_CLICKED for node 5.
        HashMap<String, Object> annotatedEvent = (HashMap<String, Object>) message;
        String type = (String) annotatedEvent.get("type");
        HashMap<String, Object> data = (HashMap<String, Object>) annotatedEvent.get("data");
        switch (type) {
            case "tooltip": {
                String tooltipMessage = (String) data.get("message");
                if (tooltipMessage == null) {
                    break;
                }
                io.flutter.view.AccessibilityBridge accessibilityBridge = host.bridge;
                // Below Android P the tooltip is voiced by a TYPE_WINDOW_STATE_CHANGED event that
                // carries its text; from P on, this branch sends nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    accessibilityBridge.getClass();
                } else {
                    AccessibilityEvent e = accessibilityBridge.sender.obtainEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    e.getText().add(tooltipMessage);
                    accessibilityBridge.sender.sendEvent(e);
                }
                break;
            }
            case "announce": {
                String announcement = (String) data.get("message");
                if (announcement == null) {
                    break;
                }
                io.flutter.view.AccessibilityBridge accessibilityBridge = host.bridge;
                // From API level 36 a warning is logged first, but the announcement is still made
                // on the next line.
                if (Build.VERSION.SDK_INT >= 36) {
                    accessibilityBridge.getClass();
                    Log.w("AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                }
                // The announcement is spoken through the view the sender holds.
                accessibilityBridge.sender.view.announceForAccessibility(announcement);
                break;
            }
            case "tap": {
                Integer nodeId = (Integer) annotatedEvent.get("nodeId");
                if (nodeId == null) {
                    break;
                }
                host.bridge.sender.sendEvent(nodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                break;
            }
            case "longPress": {
                Integer nodeId = (Integer) annotatedEvent.get("nodeId");
                if (nodeId == null) {
                    break;
                }
                host.bridge.sender.sendEvent(nodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                break;
            }
            case "focus": {
                Integer nodeId = (Integer) annotatedEvent.get("nodeId");
                if (nodeId == null) {
                    break;
                }
                host.bridge.sender.sendEvent(nodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                break;
            }
            default: {
                break;
            }
        }
        reply.reply(null);
    }

    @Override
    public boolean isShutdown() {
        // Locks on the executor itself so this check cannot interleave with a shutdown in progress
        // in shutdown().
        synchronized (value) {
            return ((ScheduledExecutorService) value).isShutdown();
        }
    }

    /**
     * Kind 2 closes the image reader. Every other kind treats value as a ContentProviderClient and
     * releases it when present, which frees the provider connection taken in the Context and Uri
     * constructor.
     */
    @Override
    public void close() {
        switch (kind) {
            case 2:
                ((BackedImageReader) value).close();
                break;
            default:
                ContentProviderClient client = (ContentProviderClient) value;
                if (client != null) {
                    client.release();
                }
                break;
        }
    }

    /**
     * The caller's listener is wrapped in a ListenerAdapter that also holds this instance, so
     * callbacks reach it through the adapter rather than directly.
     */
    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor)
    {
        ((BackedImageReader) this.value).setImageListener(new ListenerAdapter(3, this, listener), executor);
    }

    /**
     * This and the following getters pass straight through to the backing reader without caching
     * anything.
     */
    @Override
    public Surface getSurface() {
        return ((BackedImageReader) value).getSurface();
    }

    @Override
    public int getWidth() {
        return ((BackedImageReader) value).getWidth();
    }

    @Override
    public int getHeight() {
        return ((BackedImageReader) value).getHeight();
    }

    @Override
    public int getImageFormat() {
        return ((BackedImageReader) value).getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return ((BackedImageReader) value).getMaxImages();
    }

    @Override
    public void clearImageListener() {
        ((BackedImageReader) value).clearImageListener();
    }

    /**
     * A null frame gives null, so an empty reader yields null from both acquire methods. Otherwise
     * the wrapper keeps the frame, its width and height as a Size, and metadata with the default
     * tags and the frame's own timestamp.
     */
    public static WrappedImage wrapImage(FrameImage image) {
        return image == null ? null :
                new WrappedImage(
                image,
                new Size(image.getWidth(), image.getHeight()),
                new ImageMetadata(new ImageInfo(
                    null,
                    ImageTags.DEFAULT,
                    image.getImageInfo().getTimestamp())
                )
        );
    }

    @Override
    public FrameImage acquireNextImage() {
        // Both acquire methods hand back frames only after wrapImage has wrapped them.
        return wrapImage(((BackedImageReader) value).acquireNextImage());
    }

    @Override
    public FrameImage acquireLatestImage() {
        return wrapImage(((BackedImageReader) value).acquireLatestImage());
    }

    /**
     * Returns a read-only view backed by the live set, so later changes show through it. The lock
     * is held only while the view is created, not during later reads of it.
     */
    public Set getUnmodifiableSet()
    {
        synchronized ((HashSet) value) {
            return Collections.unmodifiableSet((HashSet) value);
        }
    }

    @Override
    public Object create(String transformation) throws NoSuchAlgorithmException,
            NoSuchPaddingException {
        // The transformation string is passed on with null as the second argument, and any checked
        // exception from the factory propagates to the caller.
        return ((EngineFactory) value).getInstance(transformation, null);
    }

    @Override
    public Future schedule(Runnable task, long delayMillis) {
        // The delay is taken in milliseconds; schedule(r, 500) runs r no sooner than 500 ms later,
        // on the one executor thread when the instance is kind 18.
        return ((ScheduledExecutorService) value).schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public Future submit(Runnable task) {
        // The task runs once the single executor thread is free.
        return ((ScheduledExecutorService) value).submit(task);
    }

    /**
     * Shuts down at most once, because the shutdown check and the shutdown run under the same lock
     * as isShutdown(). It waits up to shutdownDelay milliseconds, then forces shutdown. An
     * interrupt while waiting also forces it, and the interrupt flag is set again.
     */
    @Override
    public void shutdown(long shutdownDelay) {
        synchronized (value) {
            if (((ScheduledExecutorService) value).isShutdown()) {
                return;
            }
            ((ScheduledExecutorService) value).shutdown();
            try {
                // For example, with shutdownDelay 1000, tasks still running after one second are
                // interrupted by shutdownNow.
                if (!((ScheduledExecutorService) value).awaitTermination(shutdownDelay, TimeUnit.MILLISECONDS)) {
                    ((ScheduledExecutorService) value).shutdownNow();
                }
            } catch (InterruptedException e) {
                ((ScheduledExecutorService) value).shutdownNow();
                Thread.currentThread().interrupt(); // Preserve interruption state.
            }
        }
    }

    @Override
    public Task then(Object results) {
        // The combiner takes no part beyond getClass, which throws NullPointerException if value
        // is null; the list goes straight to whenAll.
        List list = (List) results;
        ((TaskCombiner) value).getClass();
        return TaskUtils.whenAll(list);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        // Clears all pending hover callbacks first, so only the latest hovered item can act.
        CascadingPopup popup = (CascadingPopup) value;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList list = popup.openMenus;
        int size = list.size();
        int index = -1;
        // Finds the hovered menu among the open menus by reference. With open menus [A, B, C],
        // hovering in B gives next C, and hovering in C gives null.
        for (int i = 0; i < size; i++) {
            if (menu == ((OpenMenu) list.get(i)).menu) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            // A menu that is not open posts nothing, though earlier callbacks were already
            // cleared.
            return;
        }
        index++;
        OpenMenu next = index < list.size() ? (OpenMenu) list.get(index) : null;
        // Runs the hover handling for the hovered menu after a short delay.
        HoverCallback callback = new HoverCallback(this, next, item, menu);
        // The callback is posted with the menu as its token 200 ms ahead, so onItemHoverExit can
        // cancel it by that token before it runs.
        long uptime = SystemClock.uptimeMillis() + 200L;
        popup.handler.postAtTime(callback, menu, uptime);
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) value).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Accepts the digits plus '*' and '#'; for example, '5' and '#' give true, and '+' gives
     * false.
     */
    public static boolean isDialChar(int code) {
      return (code >= '0' && code <= '9') || code == '*' || code == '#';
    }

    @Override
    public String toString() {
        // Kind 3 prints its value, such as "[Result: <Value: x>]"; the other kinds use Object's
        // form.
        switch (kind) {
            case 3:
                return "[Result: <Value: " + ((ResultValue) this.value) + ">]";
            default:
                return super.toString();
        }
    }

    public void checkUriPermission(CheckedProvider provider)
    {
        ((G_2) value).getClass();
        // Only on API levels 26 to 28 inclusive, the caller must have the same package name as
        // this app, and a null calling package is rejected too; other levels pass without a check
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String callingPkg = provider.getCallingPackage();
            String localPkg = provider.getContext().getPackageName();
            if (callingPkg == null || !callingPkg.equals(localPkg)) {
                throw new SecurityException("Provider does not allow for granting of Uri permissions");
            }
        }
    }

    public void setPaymentRequestEnabled(boolean active) {
        ((WebSettingsBoundaryInterface) value).setPaymentRequestEnabled(active);
    }

    /**
     * Does nothing when the state is unchanged. Otherwise it unregisters the watcher's init
     * callback from the shared loader under its write lock, so that callback no longer fires.
     */
    public void setEmojiEnabled(boolean enabled) {
        EmojiWatcher watcher = ((EmojiTextHelper) value).helper.watcher;
        if (watcher.enabled == enabled) {
            return;
        }
        if (watcher.initCallback != null) {
            EmojiLoader loader = EmojiLoader.get();
            InitCallback initCallback = watcher.initCallback;
            loader.getClass();
            Preconditions.checkNotNull(initCallback, "initCallback cannot be null");
            ReentrantReadWriteLock.WriteLock writeLock = loader.lock.writeLock();
            writeLock.lock();
            try {
                loader.initCallbacks.remove(initCallback);
            } finally {
                writeLock.unlock();
            }
        }
        watcher.enabled = enabled;
        // When enabling, the loader's current load state is applied to the edit text at once
        // instead of waiting for a later load event.
        if (enabled) {
            EmojiWatcher.processLoadState(watcher.editText, EmojiLoader.get().getLoadState());
        }
    }

    /**
     * A NumberKeyListener or an existing EmojiKeyListener is returned unchanged, so a listener is
     * never wrapped twice; null stays null, and any other listener is wrapped in a new
     * EmojiKeyListener.
     */
    public KeyListener wrapKeyListener(KeyListener listener)
    {
        KeyListener keyListener;
        if (listener instanceof NumberKeyListener) {
            keyListener = listener;
        } else {
            EmojiHelper emojiComponent = ((EmojiTextHelper) value).helper;
            emojiComponent.getClass();
            if (listener instanceof EmojiKeyListener) {
                // already wrapped, don't need to wrap again.
                keyListener = listener;
            } else {
                keyListener = listener == null ? null : listener instanceof NumberKeyListener ? listener : new EmojiKeyListener(listener);
            }
        }
        return keyListener;
    }

    public void activateSystemCursor(String name)
    {
        // The plugin's target is used both as the view whose pointer icon is set and as the host
        // view that supplies the Context.
        ChannelPlugin mouseCursorPlugin = (ChannelPlugin) value;
        CursorView localView = (CursorView) mouseCursorPlugin.target;
        // Lazily builds the map from cursor names to system pointer icon types.
        if (ChannelPlugin.systemCursors == null) {
            SmallMap cursors = new SmallMap(0);
            cursors.put("alias", 1010);
            cursors.put("allScroll", 1013);
            cursors.put("basic", 1000);
            cursors.put("cell", 1006);
            cursors.put("click", 1002);
            cursors.put("contextMenu", 1001);
            cursors.put("copy", 1011);
            cursors.put("forbidden", 1012);
            cursors.put("grab", 1020);
            cursors.put("grabbing", 1021);
            cursors.put("help", 1003);
            cursors.put("move", 1013);
            cursors.put("none", 0);
            cursors.put("noDrop", 1012);
            cursors.put("precise", 1007);
            cursors.put("text", 1008);
            cursors.put("resizeColumn", 1014);
            cursors.put("resizeDown", 1015);
            cursors.put("resizeDownLeft", 1016);
            cursors.put("resizeDownRight", 1017);
            cursors.put("resizeLeft", 1014);
            cursors.put("resizeLeftRight", 1014);
            cursors.put("resizeRight", 1014);
            cursors.put("resizeRow", 1015);
            cursors.put("resizeUp", 1015);
            cursors.put("resizeUpDown", 1015);
            cursors.put("resizeUpLeft", 1017);
            cursors.put("resizeUpRight", 1016);
            cursors.put("resizeUpLeftDownRight", 1017);
            cursors.put("resizeUpRightDownLeft", 1016);
            cursors.put("verticalText", 1009);
            cursors.put("wait", 1004);
            cursors.put("zoomIn", 1018);
            cursors.put("zoomOut", 1019);
            ChannelPlugin.systemCursors = cursors;
        }
        // The looked-up value is cast to Integer and unboxed before being passed as the system
        // pointer icon type.
        int id = (Integer) io.sentry.android.core.internal.util.CursorTypes.typeOf(ChannelPlugin.systemCursors, name);
        localView.setPointerIcon(PointerIcon.getSystemIcon(((HostView) mouseCursorPlugin.target).getContext(), id));
    }

    /**
     * Returns null when there is no client or the remote call fails. The selection is fixed to
     * "query = ?", with selectionArgs as its arguments and no sort order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs)
    {
        ContentProviderClient client = (ContentProviderClient) value;
        // No client means the provider could not be acquired at construction, so no query is
        // attempted.
        if (client == null) {
            return null;
        }
        try {
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }
}
