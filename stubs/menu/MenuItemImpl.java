// Stand-in for AppCompat's MenuItemImpl under a new name: a menu item that can be checked and
// whose action view can be collapsed.
package menu;

public class MenuItemImpl {
    private final Runnable onCollapse;
    public boolean checked;

    public MenuItemImpl(Runnable onCollapse) {
        this.onCollapse = onCollapse;
    }

    public boolean collapseActionView() {
        if (onCollapse == null) return false;
        onCollapse.run();
        return true;
    }

    public MenuItemImpl setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
