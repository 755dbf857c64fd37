// Stand-in for the Chartboost SDK's asset download callback (internal, under a new name): a
// downloaded asset goes on to rendering, a failed one ends the show with an error.
package app.ads4;

import app.aderrors.ShowError;

public class DownloadCallback {
    public final AdController manager;
    public final AppRequest appRequest;

    public DownloadCallback(AdController manager, AppRequest appRequest) {
        this.manager = manager;
        this.appRequest = appRequest;
    }

    public void onDownloaded(String url) {
        manager.render(appRequest);
    }

    public void onFailed(String url) {
        manager.reportAdError(appRequest, ShowError.ASSET_MISSING);
    }
}
