// Stand-in for a Facebook SDK class under its R8 name (FacebookSdk): the application context and app id. The SDK's
// own init provider does not run here, so the context is taken from the running application.
package com.facebook;

import android.content.Context;

public final class n_2 {
    /** The application context. */
    public static Context h;
    /** The Facebook application id; none is configured here. */
    public static String d;

    private n_2() {
    }

    /** getApplicationContext. */
    public static synchronized Context a() {
        if (h == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app != null) {
                    h = ((Context) app).getApplicationContext();
                }
            } catch (ReflectiveOperationException e) {
                // left null
            }
            if (h == null) {
                throw new IllegalStateException("The SDK has not been initialized");
            }
        }
        return h;
    }

    /** getApplicationId: the Facebook application id (none is configured here). */
    public static String b() {
        return d;
    }
}
