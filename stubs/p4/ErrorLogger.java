// Stand-in for the Chartboost SDK's error logging helpers under an R8 name: writes to logcat only.
package p4;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, String tag, Exception e) {
        Log.e(tag, message + e);
    }

    public static void log(String message, String tag, Exception e) {
        Log.e(tag, message + e);
    }

    public static void logException(String message, String tag, Exception e) {
        Log.e(tag, message, e);
    }

    /** Name of a connection type: 1 other, 2 none, 3 Wi-Fi, 4 mobile. */
    public static String networkTypeName(int type) {
        switch (type) {
            case 2:
                return "NO_CONNECTION";
            case 3:
                return "WIFI";
            case 4:
                return "MOBILE";
            default:
                return "OTHER";
        }
    }
}
