// Stand-in for the Chartboost SDK's video protocol (internal, under a new name): plays nothing.
package app.ads4;

public class VideoProtocol {
    public int rewardedCompletedCount;
    public int completedCount;
    public float volume = 1f;

    public void sendEvent(int event) {
    }

    /** Set once the web view reports its page loaded. */
    public boolean pageLoaded;
    /** The renderer whose session this view belongs to. */
    public AdController owner;

    /** Nothing reaches a web view here. */
    public void sendEvent(WebViewEvent event, String payload) {
    }
}
