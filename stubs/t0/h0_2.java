// Stand-in for androidx.core's WindowCompat.Api30Impl under its R8 name.
package t0;

import android.view.Window;

public final class h0_2 {
    private h0_2() {
    }

    /** setDecorFitsSystemWindows (API 30). */
    public static void a(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
