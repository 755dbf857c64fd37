// Stand-in for androidx.core's ViewCompat under a new name: its per-view store.
package compat;

import java.util.WeakHashMap;

public final class ViewTagStore {
    public static final WeakHashMap tagMap = new WeakHashMap();

    private ViewTagStore() {
    }
}
