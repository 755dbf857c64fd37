// Stand-in for an internal class of the myTarget SDK: logs a message with the error appended.
package logging;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(Throwable error, StringBuilder message, String tag) {
        AdLogger.error(tag, message.append(error).toString());
    }
}
