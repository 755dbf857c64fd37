// Stand-in for OkHttp's closeQuietly (okhttp3.internal.Util), which it hands on to.
package util;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }
}
