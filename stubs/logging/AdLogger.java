// Stand-in for an internal class of the myTarget SDK: its debug log, off unless enabled.
package logging;

import android.util.Log;

/**
 * Logs to Android's log under "[myTarget]", with the message prefixed "[tag] ", only while enabled
 * is true.
 */
public final class AdLogger {
    public static boolean enabled = false;

    private AdLogger() {
    }

    public static String format(String tag, String message) {
        return tag == null ? message : "[" + tag + "] " + message;
    }

    public static void log(String tag, String message) {
        if (enabled) {
            Log.d("[myTarget]", format(tag, message));
        }
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void debug(String message) {
        log(null, message);
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e("[myTarget]", format(tag, message));
        }
    }
}
