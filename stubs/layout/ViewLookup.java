// Stand-in for androidx.viewbinding.ViewBindings under another R8 name: a binding's view lookup.
package layout;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChild(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
