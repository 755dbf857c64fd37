// Stand-in for ExoPlayer's DefaultAnalyticsCollector under a new name: nothing is collected here.
package playeranalytics;

public class PlayerEventCollector {
    public final Listeners listeners = new Listeners();

    /** The event time of now; no player is attached, so it carries nothing. */
    public Object currentEventTime() {
        return new Object();
    }

    public void sendEvent(Object eventTime, int eventFlag, Object event) {
    }

    /** The analytics listeners. */
    public static class Listeners {
        public void release() {
        }
    }
}
