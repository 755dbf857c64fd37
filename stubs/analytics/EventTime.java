// Stand-in for the media player's analytics event time under its R8 name.
package analytics;

public class EventTime {
    public final long realtimeMs;

    public EventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
