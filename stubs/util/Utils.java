// Stand-in for an SDK utility class under a new name: logging and a direct executor.
package util;

import android.util.Log;
import java.util.concurrent.Executor;

public final class Utils {
    private Utils() {
    }

    public static void log(String tag, String message) {
        Log.d(tag == null ? "Utils" : tag, message);
    }

    public static Executor directExecutor() {
        return Runnable::run;
    }
}
