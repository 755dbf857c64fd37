// Stand-in for an internal class of the myTarget SDK: an entry that carries one image.
package ad.parser;

import media.ImageCacheEntry;

public class ImageItem {
    public ImageCacheEntry image;
}
