/*
 * Creates one emoji watcher for a given text field and exposes it.
 */
package emoji;

import android.widget.EditText;

import emojiwidget.EmojiWatcher;

public class EmojiHelper {
    public final EmojiWatcher watcher;

    public EmojiHelper(EditText editText) {
        watcher = new EmojiWatcher(editText);
    }
}
