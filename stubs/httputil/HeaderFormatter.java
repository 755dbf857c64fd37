// Stand-in for an R8-merged class of OkHttp's static helpers.
package httputil;

import java.util.concurrent.TimeUnit;

public final class HeaderFormatter {
    private HeaderFormatter() {
    }

    /** OkHttp's checkDuration: a timeout in whole milliseconds, which must fit an int. */
    public static int duration(long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalStateException("timeout < 0");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException("timeout too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException("timeout too small.");
        return (int) millis;
    }
}
