// Stand-in for the Chartboost SDK's load result (internal, under a new name): an ad or an error.
package app.ads4;

import x4.LoadError;

public class LoadResult {
    public final LoadedAd ad;
    public final LoadError error;

    public LoadResult(LoadedAd ad, LoadError error) {
        this.ad = ad;
        this.error = error;
    }
}
