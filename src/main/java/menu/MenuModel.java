/*
 * A menu that can be closed and can run an item's action.
 */
package menu;

public interface MenuModel {
    void close();

    void performItemAction(MenuEntry item);
}
