// Stand-in for the Chartboost SDK's ad unit loader (internal, under a new name): the ad service is
// not run here, so nothing is loaded or downloaded.
package app.ads4;

import java.util.concurrent.atomic.AtomicBoolean;

import x4.LoadError;
import x4.LoadErrorKind;

public class AdUnitLoader {
    public static class AdTypeTraits {
        public String adTypeTraitsName = "";
    }

    public static class AssetDownloader {
        public final Downloader downloader = new Downloader();
    }

    public static class Prefetcher {
        public void prefetch(String url, String name, boolean force, Object callback) {
        }
    }

    public static class LoadFailureTracker {
        public void onLoadFailed(String adId, String requestId) {
        }
    }

    public final AdTypeTraits adTypeTraits = new AdTypeTraits();
    public final AssetDownloader assetDownloader = new AssetDownloader();
    public final Prefetcher prefetcher = new Prefetcher();
    public final LoadFailureTracker loadTracker = new LoadFailureTracker();
    public final AtomicBoolean isLoading = new AtomicBoolean(false);

    public void recordAd(String requestId, LoadedAd ad) {
    }

    public void reportLoadError(LoadError error, LoadStatus status, String requestId) {
    }

    public void notifyLoadFailure(AppRequest request, LoadErrorKind kind) {
    }

    public void finishRequest(AppRequest request, LoadStatus status) {
    }
}
