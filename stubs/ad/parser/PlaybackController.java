// Stand-in for an internal class of the myTarget SDK: follows the video player of a promo banner.
package ad.parser;

public class PlaybackController {
    /** The video controller it follows; none plays here. */
    public VideoAdController controller;
    /** 0 idle, 1 playing, 2 paused. */
    public int state;
    /** Hears audio focus changes of the player. */
    public FocusHandler focusHandler;

    public interface FocusHandler {
        void onFocusChange(int focusChange);
    }

    /** Opens the ad's link; no video ad is shown here, so there is none. */
    public void open() {
    }

    public void stop() {
        state = 0;
    }
}
