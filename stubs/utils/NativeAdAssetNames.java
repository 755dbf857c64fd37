// Stand-in for an internal class of the myTarget SDK: its debug log, as the native ad views call it.
package utils;

import logging.AdLogger;

public final class NativeAdAssetNames {
    private NativeAdAssetNames() {
    }

    public static void log(String tag, String message) {
        AdLogger.log(tag, message);
    }
}
