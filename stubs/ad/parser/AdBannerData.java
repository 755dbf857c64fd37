// Stand-in for an internal class of the myTarget SDK: a fullscreen promo banner with its video,
// cards and end card.
package ad.parser;

import java.util.ArrayList;

import app.tasks.AdChoicesData;
import media.ImageCacheEntry;

public final class AdBannerData extends AdBase {
    /** Kind of banner: 1 for one built from a VAST ad. */
    public int type;
    public String name;
    public int style;
    public boolean closeOnClick = true;
    public boolean videoRequired;
    public boolean allowClose = true;
    public boolean allowBack = true;
    public boolean mandatory;
    public boolean directLink;
    public boolean openInBrowser;
    public float skipOffset;
    public final StyleSettings styleSettings = new StyleSettings();
    public final ArrayList<AdCard> cards = new ArrayList<>();
    public final ArrayList<AdItem> nativeItems = new ArrayList<>();
    public final ArrayList carouselItems = new ArrayList();
    public VastAd videoBanner;
    public VastAd vastAd;
    public AdBase endCard;
    public AdBase content;
    public AdBase nested;
    public ImageCacheEntry adIcon;
    public String adIconClickLink;
    public ImageCacheEntry cover;
    public final ImageItem errorReport = new ImageItem();
    public AdChoicesData viewability;
    /** Layout info for the native banner view, when the promo has one. */
    public Object bannerInfo;
    public AdBannerOptions source;
}
