// Stand-in for an internal class of the myTarget SDK: a banner image, kept in memory or in the
// shared cache once downloaded.
package media;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.File;

import ad.parser.ImageData;

public final class ImageCacheEntry extends ImageData {
    /** Downloaded bitmaps by url, for entries that use the cache. */
    public static final LruCache cache = new LruCache(30);

    public boolean useCache;
    public Bitmap bitmap;
    public File file;

    public ImageCacheEntry(String url) {
        super(url);
    }

    /** Marks the image as wanted in memory; the downloaded bitmap then goes to the shared cache. */
    public void load() {
        useCache = true;
    }

    public Bitmap getBitmap() {
        return useCache ? (Bitmap) cache.get(url) : bitmap;
    }

    public File getFile() {
        return file;
    }
}
