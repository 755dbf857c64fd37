// Stand-in for a library view helper under a new name: ties a loader holder to its view.
package views;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void attach(View view, Object loaderHolder) {
        if (view != null) {
            view.setTag(loaderHolder);
        }
    }
}
