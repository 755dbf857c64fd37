// Stand-in for an internal class of the myTarget SDK: the colours of a promo banner.
package ad.parser;

import media.ImageCacheEntry;

public final class StyleSettings {
    public int ctaButtonColor = 0xff1a73e8;
    public int ctaButtonTouchColor = 0xff1565c0;
    public int ctaButtonTextColor = 0xffffffff;
    public int backgroundColor = 0xffffffff;
    public int textColor = 0xff000000;
    public int titleTextColor = 0xff000000;
    public int domainTextColor = 0xff777777;
    public int progressBarColor = 0xffffffff;
    public int barColor = 0xffffffff;
    public float barOverlayAlpha = 0.5f;
    public ImageCacheEntry storeIcon;
}
