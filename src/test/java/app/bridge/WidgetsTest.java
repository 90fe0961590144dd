/*
 * Uses MultiTypeDelegate as a hover listener for a cascading popup and as an emoji helper for a
 * TextInput. Menu plays both a menu and an item, and it writes closes and item actions to the
 * shared log. afterMillis moves the main looper's clock forward and returns that log, so each
 * assertion sees only what ran in that time. The emoji tests set EmojiLoader's load state and
 * callback set directly to drive enabling and disabling. They also check when a key listener is
 * wrapped.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.method.*;
import android.text.style.TypefaceSpan;

import emoji.EmojiLoader;
import emojiwidget.*;
import menu.*;
import textfield.EmojiTextHelper;
import widget.TextInput;

import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Every Menu writes here; tests clear it between phases so each assertion sees one phase.
     */
    private final List<String> log = new ArrayList<>();

    // Plays the caller's menus and items; every item has a submenu.
    class Menu implements MenuModel, MenuEntry {
        final String name;
        final boolean enabled;

        Menu(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }

        public void close() {
            log.add(name + " closed");
        }

        public void performItemAction(MenuEntry item) {
            log.add(name + " opened " + ((Menu) item).name);
        }

        public boolean isEnabled() {
            return enabled;
        }

        public boolean hasSubMenu() {
            return true;
        }
    }

    private List<String> afterMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return log;
    }

    @Test
    public void hoverClosesTheNextMenuAndOpensTheSubmenuAfterTheDelay() {
        CascadingPopup popup = new CascadingPopup();
        Menu m1 = new Menu("m1", true);
        Menu m2 = new Menu("m2", true);
        popup.openMenus.add(new OpenMenu(m1));
        popup.openMenus.add(new OpenMenu(m2));
        MultiTypeDelegate listener = new MultiTypeDelegate(0, popup);

        listener.onItemHoverEnter(m1, new Menu("item", true));
        assertEquals(List.of(), afterMillis(199));
        // The delayed work runs at exactly 200 ms. It first closes m2, the menu after the hovered
        // one, and then performs the item in m1.
        assertEquals(List.of("m2 closed", "m1 opened item"), afterMillis(1));

        log.clear();
        listener.onItemHoverEnter(m1, new Menu("disabled", false));
        listener.onItemHoverExit(m2, m2);
        // Hovering a disabled item still closes m2, but its action never runs.
        assertEquals(List.of("m2 closed"), afterMillis(200));

        log.clear();
        listener.onItemHoverEnter(m2, m2);
        listener.onItemHoverExit(m2, m2);
        listener.onItemHoverEnter(m1, m1);
        listener.onItemHoverEnter(new Menu("not open", true), m1);
        // The last hover names a menu that is not open, and the test expects it to cancel the
        // close and open that the hover in m1 had scheduled.
        assertEquals(List.of(), afterMillis(200));
    }

    @Test
    public void emojiSwitchDropsThePendingCallbackAndProcessesOnEnable() {
        TextInput input = new TextInput(RuntimeEnvironment.getApplication());
        input.setText("hi \uD83D\uDE00");
        MultiTypeDelegate emoji = new MultiTypeDelegate(input);
        // The test reaches into the helper's watcher so it can set and inspect its state directly.
        EmojiWatcher watcher = ((EmojiTextHelper) emoji.value).helper.watcher;
        EmojiLoader loader = EmojiLoader.get();
        watcher.initCallback = new InitCallback();
        loader.initCallbacks.add(watcher.initCallback);
        loader.loadState = EmojiLoader.LOAD_STATE_SUCCEEDED;
        emoji.setEmojiEnabled(true);
        emoji.setEmojiEnabled(false);
        assertFalse(watcher.enabled);
        // Disabling removes the watcher's pending init callback from the loader, so the set ends
        // up empty.
        assertEquals(Set.of(), loader.initCallbacks);

        loader.loadState = EmojiLoader.LOAD_STATE_FAILED;
        emoji.setEmojiEnabled(true);
        assertTrue(watcher.enabled);
        Editable text = input.getText();
        // With loading failed, enabling only sets the flag and adds no emoji span.
        assertEquals(0, text.getSpans(0, 5, TypefaceSpan.class).length);

        emoji.setEmojiEnabled(false);
        loader.loadState = EmojiLoader.LOAD_STATE_SUCCEEDED;
        emoji.setEmojiEnabled(true);
        TypefaceSpan span = text.getSpans(0, 5, TypefaceSpan.class)[0];
        // Once loading succeeds, enabling processes the text. "hi " is three chars and the emoji
        // is a surrogate pair, so the span covers 3 to 5.
        assertEquals(List.of("emoji", 3, 5), List.of(span.getFamily(), text.getSpanStart(span), text.getSpanEnd(span)));
    }

    @Test
    public void keyListenersAreWrappedOnlyWhenNeeded() {
        MultiTypeDelegate emoji = new MultiTypeDelegate(new TextInput(RuntimeEnvironment.getApplication()));
        KeyListener digits = DigitsKeyListener.getInstance("0123");
        // A digits listener comes back unchanged and null stays null.
        assertSame(digits, emoji.wrapKeyListener(digits));
        assertNull(emoji.wrapKeyListener(null));
        KeyListener text = TextKeyListener.getInstance();
        KeyListener wrapped = emoji.wrapKeyListener(text);
        assertEquals(EmojiKeyListener.class, wrapped.getClass());
        assertEquals(text.getInputType(), wrapped.getInputType());
        // A listener that is already wrapped is returned as is, so it never gets wrapped twice.
        assertSame(wrapped, emoji.wrapKeyListener(wrapped));
    }
}
