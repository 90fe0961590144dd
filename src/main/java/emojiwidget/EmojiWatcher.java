/*
 * Ties an EditText to the shared emoji loader; processLoadState marks the emoji in a field's
 * content once loading has succeeded.
 */
package emojiwidget;

import android.widget.EditText;

import emoji.EmojiLoader;

public class EmojiWatcher {
    public boolean enabled = true;
    public InitCallback initCallback;
    public final EditText editText;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void processLoadState(EditText editText, int loadState) {
        // Any other state, or a null field, leaves the text untouched.
        if (loadState == EmojiLoader.LOAD_STATE_SUCCEEDED && editText != null) {
            EmojiLoader.get().process(editText.getEditableText());
        }
    }
}
