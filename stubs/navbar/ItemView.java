// Stand-in for Material's NavigationBarItemView under a new name: the menu item it shows.
package navbar;

import menu.MenuItemImpl;

public interface ItemView {
    MenuItemImpl getItemData();
}
