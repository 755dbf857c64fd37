// Stand-in for a mediation native ad mapper (AdMob adapter): its media view and the native ad whose
// tracker watches the ad's views.
package app.tasks;

import android.view.View;

public class NativeAdMapper {
    public View mediaContent;
    public NativeAd nativeAd = new NativeAd();

    public static class NativeAd {
        public Tracker tracker;
    }

    public interface Tracker {
        void trackViews(View container, java.util.List<View> views, View mediaContent);
    }
}
