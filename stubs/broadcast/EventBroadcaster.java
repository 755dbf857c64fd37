// Stand-in for an ExoPlayer/Media3 piece under a new name (the analytics collector seen by track events): the player, its queue, and the errors it
// receives; analytics record nothing here.
package broadcast;

public class EventBroadcaster {
    public Object host;
    public Object queue;

    public void onError(int windowIndex, Object trackInfo, Exception error) {
    }
}
