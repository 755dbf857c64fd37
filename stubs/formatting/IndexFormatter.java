// Stand-in for an ad SDK's logging helper under an R8 name: appends a value and logs the line.
package formatting;

import android.util.Log;

public final class IndexFormatter {
    private IndexFormatter() {
    }

    public static void appendAndLog(StringBuilder message, Object value, String tag) {
        Log.d(tag == null ? "IndexFormatter" : tag, message.append(value).toString());
    }
}
