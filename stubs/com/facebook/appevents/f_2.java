// Stand-in for an event object of the Chartboost SDK under an R8 name: carries the ad it is about.
package com.facebook.appevents;

public class f_2 implements io.reactivex.rxjava3.functions.Consumer<Object> {
    public final Object ad;
    /** The same target under the name the app's banner code reads (its backup native manager). */
    public final Object c;

    public f_2(Object ad) {
        this.ad = ad;
        this.c = ad;
    }

    /**
     * A deferred callback of the given kind about the target (queued by library callback
     * channels); also an R8-merged lambda of the app (target, index), see accept.
     */
    public f_2(Object target, int index) {
        this.ad = target;
        this.c = target;
        this.index = index;
    }

    /** The merged lambda's case, or -1 for the event object. */
    public int index = -1;

    /** Case 17: the app's taser gun sounds, loaded, go to the feature list. */
    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (index == 17) {
            ((app.prank.feature.FeatureListViewModel) ad).getFeatures().j((java.util.List) value);
        }
    }

    /**
     * The app's banner code (merged here by R8): the ad id of the backup native ad shown when a
     * banner placement has no source, or null when the settings have none.
     */
    public static String h(android.content.Context context, String placementKey) {
        adconfig.AdConfig config = adconfig.AdConfig.instance;
        if (config == null) {
            config = new adconfig.AdConfig(context);
            adconfig.AdConfig.instance = config;
        }
        adconfig.AdSettings settings = config.getSettings();
        if (settings == null || settings.getAdIds() == null || !settings.getAdIds().containsKey("native_backup")) {
            return null;
        }
        return "native_backup";
    }
}
