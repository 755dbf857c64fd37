// Stand-in for an ExoPlayer/Media3 piece under a new name (a listener bound to an analytics broadcaster).
package listeners;

public class ListenerBinder {
    public Object broadcaster;
}
