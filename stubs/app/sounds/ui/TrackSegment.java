// Stand-in for the media player's image track candidate under a new name.
package app.sounds.ui;

public class TrackSegment {
    /** How well the track fits the selection; higher is better. */
    public final int order;

    public TrackSegment(int order) {
        this.order = order;
    }
}
