// Stand-in for ExoPlayer's ExoPlayerImpl under a new name: whether it plays when ready.
package playback;

public class PlayerCore {
    public boolean playWhenReady;
    /** The reason playback is held back (0 none). */
    public int suppressionReason;

    public boolean playWhenReady() {
        return playWhenReady;
    }

    /** Applies an audio focus command (-1 don't play, 0 wait, 1 play) to playWhenReady. */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.suppressionReason = playWhenReady && command != 1 ? 1 : 0;
    }
}
