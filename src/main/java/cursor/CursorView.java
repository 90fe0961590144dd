/*
 * A view that accepts a pointer icon to show under the mouse.
 */
package cursor;

import android.view.PointerIcon;

public interface CursorView {
    void setPointerIcon(PointerIcon icon);
}
