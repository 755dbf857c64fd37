// Stand-in for ContextCompat.getSystemService under a new name; hands on to androidx.core.
package contextcompat;

import android.content.Context;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return androidx.core.content.ContextCompat.getSystemService(context, serviceClass);
    }
}
