// Stand-in for an internal class of the myTarget SDK: the layout of a native promo banner with a
// card carousel.
package ad.parser;

import android.content.Context;
import android.widget.FrameLayout;

public final class CarouselBannerLayout extends BannerLayoutBase {
    public final boolean firstCardEnabled;

    public CarouselBannerLayout(boolean firstCardEnabled, AdContext adContext, TimerProgressBar progressBar, VideoBannerController videoController, FrameLayout videoLayout, AdLayoutParams params, Context context) {
        super(adContext, progressBar, videoController, videoLayout, params, context);
        this.firstCardEnabled = firstCardEnabled;
    }
}
