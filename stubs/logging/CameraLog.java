// Stand-in for a CameraX piece under a new name (Logger).
package logging;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void write(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
