// Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter under a new name: the item
// whose action view the toolbar shows expanded.
package toolbar;

import androidx.appcompat.widget.Toolbar;

import menu.MenuItemImpl;

public class MenuHolder {
    public MenuItemImpl expandedItem;

    /** The toolbar's holder; its item collapses through the toolbar's public API. */
    public static MenuHolder of(Toolbar toolbar) {
        MenuHolder holder = new MenuHolder();
        if (toolbar.hasExpandedActionView()) {
            holder.expandedItem = new MenuItemImpl(toolbar::collapseActionView);
        }
        return holder;
    }
}
