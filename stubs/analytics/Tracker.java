// Stand-in for an ExoPlayer/Media3 piece under a new name (the analytics collector's period tracker): the player, its queue and the media source
// events it receives; analytics record nothing here.
package analytics;

public class Tracker {
    public Object host;
    public Object queue;

    public void onEvent(int windowIndex, Object periodId, Object loadData) {
    }

    public void onError(int windowIndex, Object periodId, Exception error) {
    }
}
