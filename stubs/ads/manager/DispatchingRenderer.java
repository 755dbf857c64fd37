// Stand-in for an ExoPlayer/Media3 piece under a new name (a renderer that reports playback through an event dispatcher).
package ads.manager;

public class DispatchingRenderer {
    public PlayerEventDispatcher eventDispatcher;
}
