// Stand-in for Material's NavigationBarPresenter under a new name: the menu it presents.
package navbar;

import menu.MenuItemImpl;

public class MenuPresenter {
    public final Menu menu;
    public final Object presenter;

    public MenuPresenter(Menu menu, Object presenter) {
        this.menu = menu;
        this.presenter = presenter;
    }

    public interface Menu {
        boolean performItemAction(MenuItemImpl item, Object presenter, int flags);
    }
}
