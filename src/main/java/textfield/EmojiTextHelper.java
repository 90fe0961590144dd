/*
 * Creates the emoji helper for a text input, which is an EditText.
 */
package textfield;

import emoji.EmojiHelper;
import widget.TextInput;

public class EmojiTextHelper {
    public final EmojiHelper helper;

    public EmojiTextHelper(TextInput textInput) {
        helper = new EmojiHelper(textInput);
    }
}
