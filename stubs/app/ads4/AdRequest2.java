// Stand-in for the Chartboost SDK's asset download request (internal, under a new name).
package app.ads4;

public class AdRequest2 {
    public final AdUnitLoader.AssetDownloader assetDownloader;
    public final AppRequest request;
    public final LoadedAd ad;
    public final AdUnitLoader owner;
    public final AdUnitLoader listener;

    public AdRequest2(AdUnitLoader.AssetDownloader assetDownloader, AppRequest request, LoadedAd ad, AdUnitLoader owner, AdUnitLoader listener) {
        this.assetDownloader = assetDownloader;
        this.request = request;
        this.ad = ad;
        this.owner = owner;
        this.listener = listener;
    }
}
