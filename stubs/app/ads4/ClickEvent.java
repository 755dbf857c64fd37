// Stand-in for an ad SDK's click event: the ad clicked and whether the user was redirected.
package app.ads4;

public class ClickEvent {
    public final String adId;
    public final boolean redirected;

    public ClickEvent(String adId, boolean redirected) {
        this.adId = adId;
        this.redirected = redirected;
    }
}
