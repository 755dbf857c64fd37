// Stand-in for a media player's timed text entry under a new name: its position and weight.
package app.cue;

public class Cue {
    /** Position of the entry in its source. */
    public final int index;
    /** Ordering weight among entries at the same time. */
    public final float weight;

    public Cue(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }
}
