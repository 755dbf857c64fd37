// Stand-in for a Facebook SDK class under its R8 name (ProfileManager): keeps the current profile; the cache is the
// SDK's own preferences file.
package com.facebook;

import android.content.SharedPreferences;

public final class z_2 {
    public static final Companion d = new Companion();
    private static z_2 instance;

    public final Cache b;
    /** The current profile. */
    public Profile c;

    z_2(Cache cache) {
        this.b = cache;
    }

    /** setCurrentProfile. */
    public void a(Profile profile, boolean saveToCache) {
        c = profile;
    }

    public static final class Companion {
        /** getInstance. */
        public synchronized z_2 current() {
            if (instance == null) {
                instance = new z_2(new Cache(n_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)));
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
