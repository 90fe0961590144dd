/*
 * A FrameLayout serving as a cursor view; setPointerIcon comes from View itself.
 */
package embedding;

import android.content.Context;
import android.widget.FrameLayout;

import cursor.CursorView;

public class HostView extends FrameLayout implements CursorView {
    public HostView(Context context) {
        super(context);
    }
}
