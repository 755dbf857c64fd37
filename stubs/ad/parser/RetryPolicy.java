// Stand-in for an internal class of the myTarget SDK: device values read once at start.
package ad.parser;

import android.content.res.Resources;

public final class RetryPolicy {
    public static int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;

    private RetryPolicy() {
    }
}
