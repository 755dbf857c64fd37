// Stand-in for the media player's log helper under its R8 name: writes to the Android log.
package util;

public final class Logger {
    private Logger() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
