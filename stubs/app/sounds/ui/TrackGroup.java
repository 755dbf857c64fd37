// Stand-in for the media player's text track candidate under a new name.
package app.sounds.ui;

public class TrackGroup {
    /** How well the track fits the selection; higher is better. */
    public final int score;

    public TrackGroup(int score) {
        this.score = score;
    }

    public int compareWith(TrackGroup other) {
        return Integer.compare(score, other.score);
    }
}
