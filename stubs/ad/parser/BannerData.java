// Stand-in for an internal class of the myTarget SDK: one native banner of a queue.
package ad.parser;

import java.util.ArrayList;
import java.util.List;

import media.ImageCacheEntry;

public final class BannerData extends BaseBanner {
    public VastAd vastAd;
    public ImageCacheEntry endCard;
    public final ArrayList<ImageItem> items = new ArrayList<>();

    public List<ImageItem> getItems() {
        return items;
    }
}
