// Stand-in for the Chartboost SDK's ad response (internal, under a new name).
package app.ads4;

import java.util.HashMap;
import java.util.Map;

public class LoadedAd {
    public final String adId;
    public final Map<String, Object> assets = new HashMap<>();
    public boolean shouldPrefetch;
    public String prefetchUrl;
    public String prefetchName;

    /** Whether the video must be downloaded before the ad shows, under the show task's name. */
    public boolean isDownloadRequired() {
        return shouldPrefetch;
    }

    public String getDownloadUrl() {
        return prefetchUrl;
    }

    /** The file name the video is kept under. */
    public String getDownloadPath() {
        return prefetchName;
    }

    public LoadedAd(String adId) {
        this.adId = adId;
    }
}
