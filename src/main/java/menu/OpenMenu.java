/*
 * Wraps one open menu so a hover callback can close it.
 */
package menu;

public class OpenMenu {
    public final MenuModel menu;

    public OpenMenu(MenuModel menu) {
        this.menu = menu;
    }
}
