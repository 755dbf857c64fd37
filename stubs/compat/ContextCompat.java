// Stand-in for androidx.core's ContextCompat under a new name; hands on to the real one.
package compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int resId) {
        return androidx.core.content.ContextCompat.getColor(context, resId);
    }
}
