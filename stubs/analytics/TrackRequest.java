// Stand-in for an ExoPlayer/Media3 piece under a new name (a load analytics event: event time, listener and result).
package analytics;

public class TrackRequest {
    public final Object eventTime;
    public final Object listener;
    public final Object result;

    public TrackRequest(Object eventTime, Object listener, Object result) {
        this.eventTime = eventTime;
        this.listener = listener;
        this.result = result;
    }
}
