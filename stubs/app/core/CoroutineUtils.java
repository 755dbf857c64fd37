// Stand-in for an ad SDK's logging helper under a new name.
package app.core;

import android.util.Log;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag == null ? "AdSdk" : tag, message);
    }
}
