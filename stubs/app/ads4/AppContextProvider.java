// Stand-in for the Chartboost SDK's context provider (internal, under a new name).
package app.ads4;

import android.content.Context;

public final class AppContextProvider {
    public static Context context;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }
}
