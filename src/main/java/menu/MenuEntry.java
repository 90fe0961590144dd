/*
 * A menu item that can be disabled and can open a submenu.
 */
package menu;

public interface MenuEntry {
    boolean isEnabled();

    boolean hasSubMenu();
}
