// Stand-in for an R8-merged class of OkHttp's static helpers.
package httputil;

import java.util.concurrent.TimeUnit;

public final class HeaderFormatter {
    private HeaderFormatter() {
    }

    /** OkHttp's checkDuration: a timeout in whole milliseconds, which must fit an int. */
    public static int duration(long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", duration, unit);
    }
}
