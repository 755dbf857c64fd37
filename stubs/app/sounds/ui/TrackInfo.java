// Stand-in for the media player's audio track candidate under a new name.
package app.sounds.ui;

public class TrackInfo implements Comparable<TrackInfo> {
    /** How well the track fits the selection; higher is better. */
    public final int score;

    public TrackInfo(int score) {
        this.score = score;
    }

    public int compareWith(TrackInfo other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(TrackInfo other) {
        return compareWith(other);
    }
}
