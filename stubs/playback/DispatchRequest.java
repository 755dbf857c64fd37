// Stand-in for an ExoPlayer/Media3 piece under a new name (a DRM analytics event: event time, listener and result).
package playback;

public class DispatchRequest {
    public final Object eventTime;
    public final DrmEventListener listener;
    public final Object result;

    public DispatchRequest(Object eventTime, DrmEventListener listener, Object result) {
        this.eventTime = eventTime;
        this.listener = listener;
        this.result = result;
    }
}
