// Stand-in for an ExoPlayer/Media3 piece under a new name (a listener wrapper; target is the wrapped listener).
package playback;

public class Wrapper {
    public Object target;
    /** The handler (platform.SystemEventHandler) the forwarded events are posted on. */
    public Object eventHandler;
}
