// Stand-in for an ExoPlayer/Media3 piece under a new name (a handle to the player: its host with the DRM listener and the analytics hub).
package playback;

public class PlayerHandle {
    public Host host = new Host();

    public static class Host {
        public DrmEventListener drmListener;
        public Analytics analytics = new Analytics();
    }

    /** The analytics collector: analytics record nothing here. */
    public static class Analytics {
        public Object snapshot() {
            return new analytics.EventSnapshot(android.os.SystemClock.elapsedRealtime());
        }

        public void dispatch(Object eventTime, int eventId, Object event) {
        }
    }
}
