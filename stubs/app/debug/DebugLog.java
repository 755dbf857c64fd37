// Stand-in for an internal class of the myTarget SDK: logs a message built from parts.
package app.debug;

import logging.AdLogger;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(StringBuilder message, String value, String tag) {
        AdLogger.log(tag, message.append(value).toString());
    }

    public static void error(Throwable error, StringBuilder message, String tag) {
        AdLogger.error(tag, message.append(error).toString());
    }
}
