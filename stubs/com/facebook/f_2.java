// Stand-in for a Facebook SDK class under its R8 name (AccessTokenManager): keeps the current token; the cache is
// the SDK's own preferences file.
package com.facebook;

import android.content.SharedPreferences;

public final class f_2 {
    public static final Companion f = new Companion();
    private static f_2 instance;

    public final Cache b;
    public AccessToken current;

    f_2(Cache cache) {
        this.b = cache;
    }

    /** setCurrentAccessToken. */
    public void c(AccessToken token, boolean saveToCache) {
        current = token;
    }

    public static final class Companion {
        /** getInstance. */
        public synchronized f_2 A() {
            if (instance == null) {
                instance = new f_2(new Cache(n_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)));
            }
            return instance;
        }
    }

    public static final class Cache {
        public final SharedPreferences c;

        Cache(SharedPreferences preferences) {
            this.c = preferences;
        }
    }
}
