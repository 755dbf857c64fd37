// Stand-in for androidx.core's ContextCompat under its R8 name; hands on to the real one.
package i0;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class h_2 {
    private h_2() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
