// Stand-in for an internal class of the myTarget SDK: the layout of a plain native promo banner.
package ad.parser;

import android.content.Context;
import android.widget.FrameLayout;

public final class DefaultBannerLayout extends BannerLayoutBase {
    public DefaultBannerLayout(AdContext adContext, TimerProgressBar progressBar, VideoBannerController videoController, FrameLayout videoLayout, AdLayoutParams params, Context context) {
        super(adContext, progressBar, videoController, videoLayout, params, context);
    }
}
