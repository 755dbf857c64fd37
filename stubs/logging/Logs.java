// Stand-in for an SDK's logging helper.
package logging;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static void message(String tag, String message) {
        Log.d(tag == null ? "Logs" : tag, message);
    }

    /** A warning made of the prefix and the value. */
    public static void warn(int value, String prefix, String tag) {
        Log.w(tag, prefix + value);
    }
}
