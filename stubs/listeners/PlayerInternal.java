// Stand-in for an ExoPlayer/Media3 piece under a new name (ExoPlayerImpl): the state its listeners and event dispatchers read.
package listeners;

public class PlayerInternal {
    public Object videoFormat;
    public boolean audioFlag;
    public final ListenerSet listeners = new ListenerSet();
    public analytics.EventBroadcaster analyticsCollector = new analytics.EventBroadcaster();

    public boolean playWhenReady;
    /** The reason playback is held back (0 none). */
    public int suppressionReason;

    public Object timeline() {
        return null;
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }

    /** Applies an audio focus command (-1 don't play, 0 wait, 1 play). */
    public void updatePlayWhenReady(int command, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        this.suppressionReason = playWhenReady && command != 1 ? 1 : 0;
    }

    /** ListenerSet: events to the player's listeners; no listeners are kept here. */
    public static class ListenerSet {
        public void send(int eventFlag, Object event) {
        }

        public void sendEvent(int eventFlag, Object event) {
        }

        public void queueEvent(int eventFlag, Object event) {
        }
    }
}
