// Stand-in for the Chartboost SDK's logger (internal, under a new name): writes to logcat only.
package app.ads4;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
