// Stand-in for an ExoPlayer/Media3 piece under a new name (AnalyticsCollector): analytics record nothing here.
package analytics;

public class EventBroadcaster {
    public EventSnapshot generateEventSnapshot() {
        return new EventSnapshot(android.os.SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventSnapshot eventTime, int eventId, Object event) {
    }
}
