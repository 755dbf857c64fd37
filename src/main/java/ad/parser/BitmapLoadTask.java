/*
 * Handles the result of one image download within a batch. It stores the bitmap either in
 * ImageCacheEntry's static LRU cache, keyed by URL, or directly on the entry. It then counts the
 * batch down through an AtomicInteger shared by the tasks. The task that brings the count to zero
 * calls the CompletionListener with true. When a loaded bitmap's size differs from the size
 * declared for the entry, the task logs a warning and sends an AdErrorReport carrying the owner's
 * slot and banner ids.
 */
package ad.parser;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.util.LruCache;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import media.ImageCacheEntry;
import logging.AdLogger;

public final class BitmapLoadTask implements ResultListener {

    public final ImageTaskOwner owner;

    public final ImageCacheEntry cacheEntry;

    public final String url;
    public final Context context;

    /**
     * Countdown shared by every task in the batch; it starts at the number of tasks.
     */
    public final AtomicInteger pending;

    public final CompletionListener callback;

    public BitmapLoadTask(ImageTaskOwner owner, ImageCacheEntry cacheEntry, String url, Context context, AtomicInteger pending, CompletionListener callback) {
        this.owner = owner;
        this.cacheEntry = cacheEntry;
        this.url = url;
        this.context = context;
        this.pending = pending;
        this.callback = callback;
    }

    @Override
    public final void onFinished() {
        if (this.pending.decrementAndGet() == 0) {
            this.callback.onComplete(true);
        }
    }

    @Override
    public final void onResult(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ImageCacheEntry imageCacheEntry = this.cacheEntry;
        // With the cache enabled, a null bitmap evicts any cached copy under the entry URL instead
        // of storing null.
        if (imageCacheEntry.useCache) {
            LruCache lruCache = ImageCacheEntry.cache;
            String str = imageCacheEntry.url;
            if (bitmap == null) {
                lruCache.remove(str);
            } else {
                lruCache.put(str, bitmap);
            }
        } else {
            imageCacheEntry.bitmap = bitmap;
        }
        // A failed load still counts down, so the batch completes even with missing images, and
        // onComplete still receives true.
        if (bitmap == null) {
            onFinished();
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // When either declared dimension is zero, both are taken from the bitmap, so the mismatch
        // check below passes.
        if (imageCacheEntry.height == 0 || imageCacheEntry.width == 0) {
            imageCacheEntry.height = height;
            imageCacheEntry.width = width;
        }
        int i = imageCacheEntry.width;
        int i2 = imageCacheEntry.height;
        Context context = this.context;
        // Example: declared 320 x 50 but loaded 640 x 100. This logs a warning and sends a report,
        // yet the bitmap stays stored and the task still counts as done.
        if (i != width || i2 != height) {
            String format = String.format(Locale.getDefault(), "JSON image params (%d x %d) differ than loaded bitmap params (%d x %d)", Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(width), Integer.valueOf(height));
            if (AdLogger.enabled) {
                Log.w("[myTarget]", AdLogger.format(null, format));
            }
            ImageTaskOwner page = this.owner;
            AdErrorReport adErrorReport = new AdErrorReport("Bad value");
            adErrorReport.message = format;
            // A negative slot id is clamped to 0 in the report.
            adErrorReport.slotId = Math.max(page.slotId, 0);
            adErrorReport.url = this.url;
            String str2 = page.bannerId;
            adErrorReport.bannerId = str2 != null ? str2 : null;
            adErrorReport.send(context);
        }
        if (this.pending.decrementAndGet() == 0) {
            this.callback.onComplete(true);
        }
    }
}
