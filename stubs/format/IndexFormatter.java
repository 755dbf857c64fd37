// Stand-in for an R8-merged class of static helpers (myTarget's error log among them).
package format;

import android.util.Log;

public final class IndexFormatter {
    private IndexFormatter() {
    }

    /** Logs the message followed by the error. */
    public static void logError(Throwable error, StringBuilder message, String tag) {
        Log.e(tag == null ? "myTarget" : tag, message.append(error.getMessage()).toString(), error);
    }
}
