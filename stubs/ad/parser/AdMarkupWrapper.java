// Stand-in for an internal class of the myTarget SDK: its Open Measurement tracker. Open
// Measurement is not used in this build: markup stays as it is and no session is opened.
package ad.parser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdMarkupWrapper implements AdBannerListener {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final int kind;

    private AdMarkupWrapper(int kind) {
        this.kind = kind;
    }

    /** kind 2 tracks a display ad and 3 a video ad. */
    public static AdMarkupWrapper create(AdBannerData banner, int kind, VastAd vastAd, Context context) {
        return new AdMarkupWrapper(kind);
    }

    /** Adds the measurement script to html markup. */
    public static String wrap(String markup) {
        return markup;
    }

    public void destroy() {
    }
}
