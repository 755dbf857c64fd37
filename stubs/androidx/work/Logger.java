// Stand-in for WorkManager's Logger: its debug log.
package androidx.work;

import android.util.Log;

public abstract class Logger {
    private static final Logger instance = new Logger() {
    };

    public static Logger get() {
        return instance;
    }

    /** The "WM-" prefixed log tag, cut to the 23 characters Android allows. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }

    /** The logging level (Log.INFO, WorkManager's default), under its R8 name. */
    public int a = Log.INFO;

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** debug under its R8 name. */
    public void a(String tag, String message) {
        if (a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    /** error under its R8 name. */
    public void b(String tag, String message) {
        if (a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
