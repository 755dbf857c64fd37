// Stand-in for androidx.core's ViewCompat.requestApplyInsets under a new name; hands on to it.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
