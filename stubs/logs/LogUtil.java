// Stand-in for a library's log helper.
package logs;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtil {
    private LogUtil() {
    }

    public static void error(String tag, String message, Throwable error) {
        Logger.getLogger(tag).log(Level.SEVERE, message, error);
    }
}
