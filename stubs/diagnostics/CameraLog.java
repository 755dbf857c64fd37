// Stand-in for CameraX's Logger.
package diagnostics;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void debug(String tag, String message) {
        // Tags aren't truncated here, unlike CameraX.
        Log.d(tag, message);
    }
}
