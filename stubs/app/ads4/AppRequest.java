// Stand-in for the Chartboost SDK's ad request state (internal, under a new name).
package app.ads4;

public class AppRequest {
    public final String requestId;
    public LoadedAd ad;
    /** Set once the start of its show is tracked. */
    public boolean started;
    public String location;

    /** The ad to show, under the name the show task uses. */
    public LoadedAd getAdUnit() {
        return ad;
    }

    public AppRequest(String requestId) {
        this.requestId = requestId;
    }
}
