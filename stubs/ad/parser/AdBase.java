// Stand-in for an internal class of the myTarget SDK: the base of a fullscreen ad.
package ad.parser;

import media.ImageCacheEntry;

public class AdBase extends BaseBanner {
    public boolean allowBackButton = true;
    public float allowCloseDelay;
    public ImageCacheEntry closeIcon;
}
