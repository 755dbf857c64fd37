// Stand-in for the Facebook SDK's root view helper under a new name.
package viewtools;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class RootViewFinder {
    private RootViewFinder() {
    }

    /** The activity's decor view root, or null. */
    public static View getRootView(Activity activity) {
        if (activity == null) return null;
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
