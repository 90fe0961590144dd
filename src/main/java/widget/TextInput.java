/*
 * A plain EditText built from a context alone.
 */
package widget;

import android.content.Context;
import android.widget.EditText;

public class TextInput extends EditText {
    public TextInput(Context context) {
        super(context);
    }
}
