// Stand-in for an ad SDK's logging helper: logs a failure with its context message.
package logging;

import android.util.Log;

public final class IndexFormatter {
    private IndexFormatter() {
    }

    public static void logFailure(Throwable failure, StringBuilder message, Object extra) {
        Log.w("IndexFormatter", message.append(failure.getMessage()).toString(), failure);
    }
}
