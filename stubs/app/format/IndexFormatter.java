// Stand-in for an internal class of the myTarget SDK: logs a message built from parts.
package app.format;

import logging.AdLogger;

public final class IndexFormatter {
    private IndexFormatter() {
    }

    public static void appendAndLog(StringBuilder message, String value, String tag) {
        AdLogger.log(tag, message.append(value).toString());
    }
}
