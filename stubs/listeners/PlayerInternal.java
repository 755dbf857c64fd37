// Stand-in for an ExoPlayer/Media3 piece under a new name (ExoPlayerImpl): the state its listeners and event dispatchers read.
package listeners;

public class PlayerInternal extends playback.PlayerCore {
    public Object videoFormat;
    public boolean audioFlag;
    public final ListenerSet listeners = new ListenerSet();
    public analytics.EventBroadcaster analyticsCollector = new analytics.EventBroadcaster();

    public Object timeline() {
        return null;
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
