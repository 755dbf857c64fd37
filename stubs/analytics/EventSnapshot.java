// Stand-in for an ExoPlayer/Media3 piece under a new name (AnalyticsListener.EventTime).
package analytics;

public class EventSnapshot {
    public final long realtimeMs;

    public EventSnapshot(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
