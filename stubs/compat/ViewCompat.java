// Stand-in for androidx.core's ViewCompat under a new name: the attach hook of its listener.
package compat;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /** Asks for the window insets again once the view is attached. */
    public static void onViewAttached(View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
