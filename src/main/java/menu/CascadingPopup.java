/*
 * Keeps the menus currently open and a handler that posts to the main thread.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<OpenMenu> openMenus = new ArrayList<>();
}
