// Stand-in for the Chartboost SDK's ad unit renderer (internal, under a new name): the ad service is
// not run here, so it shows nothing.
package app.ads4;

import app.aderrors.ShowError;

public class AdController {
    public interface ImpressionCallback {
        void onClickFailure(String impressionId, int errorCode);
    }

    public static class ViewManager {
        public void closeView() {
        }
    }

    public ImpressionCallback impressionCallback;
    public Session session;
    public ImpressionRenderer rendererDelegate;
    public ImpressionRenderer impressionRenderer;
    public final ViewManager viewManager = new ViewManager();
    /** 2 video completed, 3 resumed, 4 paused. */
    public int state;

    public void processRequest(AppRequest request) {
    }

    /** Checks that an ad's assets are in place before it shows. */
    public static class AssetValidator {
        public boolean isValid(LoadedAd ad) {
            return ad != null;
        }
    }

    /** The show task that ran last. */
    public AdShowTask showTask;
    public AppServices environment;
    public AdType adTypeInfo = AdType.INTERSTITIAL;
    public final AssetValidator assetValidator = new AssetValidator();
    public final Downloader downloader = new Downloader();

    public void reportShowError(AppRequest request, ShowError error) {
        Logger2.error("AdApi", "Show failed: " + error);
    }

    public void reportAdError(AppRequest request, ShowError error) {
        Logger2.error("AdApi", "Ad failed: " + error);
    }

    /** No events leave the device here. */
    public void track(TrackingEvent event) {
    }

    /** Nothing is shown here. */
    public void render(AppRequest request) {
        Logger2.debug("AdApi", "Render skipped");
    }

    public void dispatchEvent(int event) {
    }
}
