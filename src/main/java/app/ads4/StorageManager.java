/*
 * Storage contract that takes an Android Context in init, then stores, tests, loads, indexes and
 * saves string-keyed entries; save also receives an AppRequestDispatcher.
 */
package app.ads4;

import android.content.Context;

public abstract interface StorageManager {
    public abstract void init(Context context);
        public abstract void store(String str, int i, boolean z);
        public abstract boolean contains(String str);
        public abstract  StoredItem load(String str);
        public abstract int indexOf(StoredItem storedItem);
        public abstract  void save(String str, String str2, boolean z, AppRequestDispatcher appRequestDispatcher);
    }
