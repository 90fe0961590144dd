/*
 * Runnable for hovering over a menu item: it closes the next open menu if there is one, then
 * performs the item's action only when the item is enabled and has a submenu.
 */
package util;

import app.bridge.MultiTypeDelegate;
import menu.MenuEntry;
import menu.MenuModel;
import menu.OpenMenu;

public class HoverCallback implements Runnable {
    private final OpenMenu next;
    private final MenuEntry item;
    private final MenuModel menu;

    public HoverCallback(MultiTypeDelegate popup, OpenMenu next, MenuEntry item, MenuModel menu) {
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close();
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item);
        }
    }
}
