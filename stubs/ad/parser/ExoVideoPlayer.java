// Stand-in for an internal class of the myTarget SDK: its ExoPlayer-based ad video player. ExoPlayer
// is not in this build, so it plays nothing, as BasicVideoPlayer.
package ad.parser;

import android.content.Context;

public class ExoVideoPlayer extends BasicVideoPlayer {
    public ExoVideoPlayer(Context context) {
        mediaView = new PromoMediaView(context);
    }
}
