/*
 * Holds a list of parsed items and reports its size as that list's length, alongside a shared
 * class-wide LRU cache limited to 10 entries.
 */
package ad.parser;

import android.util.LruCache;

import java.util.ArrayList;

public final class AdResultQueue extends AdResult {
    public static final LruCache cache = new LruCache(10);
    public final ArrayList items = new ArrayList();

    @Override
    public final int getSize() {
        return this.items.size();
    }
}
