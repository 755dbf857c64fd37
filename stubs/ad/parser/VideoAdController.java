// Stand-in for an internal class of the myTarget SDK: controls a banner's video player and its
// tracker. No video plays here.
package ad.parser;

import android.content.Context;

public class VideoAdController {
    public final VideoPlayer player;
    public final AdReporter tracker;
    public boolean completed;
    public boolean playbackStarted;
    public Context context;

    public VideoAdController(VideoPlayer player, AdReporter tracker) {
        this.player = player;
        this.tracker = tracker;
    }

    /** Keeps the context the player shows in. */
    public void attach(Context context) {
        this.context = context;
    }

    public void restart() {
        completed = false;
        player.seekTo(0);
        player.play();
    }
}
