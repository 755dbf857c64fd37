// Stand-in for an internal class of the myTarget SDK: a fullscreen image banner.
package ad.parser;

import java.util.ArrayList;

import media.ImageCacheEntry;

public final class HtmlAd extends AdBase {
    public final ArrayList<ImageCacheEntry> portraitImages = new ArrayList<>();
    public final ArrayList<ImageCacheEntry> landscapeImages = new ArrayList<>();
    public final ArrayList<ImageData> images = new ArrayList<>();
    public ImageCacheEntry portraitImage;
    public ImageCacheEntry landscapeImage;
}
