// Stand-in for an ExoPlayer/Media3 piece under a new name (the analytics collector's owner; tracker is its period queue tracker).
package playback;

public class Controller {
    public Object tracker;
}
