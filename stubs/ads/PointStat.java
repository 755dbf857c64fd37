// Stand-in for a piece of the myTarget SDK under a new name: a stat sent once, at a point of the
// view's showing, when the view is (or is not) shown past a threshold.
package ads;

public class PointStat {
    /** Seconds since tracking began. */
    public final float time;
    /** Shown part, in percent. */
    public final float threshold;
    public final boolean whenVisible;

    public PointStat(float time, float threshold, boolean whenVisible) {
        this.time = time;
        this.threshold = threshold;
        this.whenVisible = whenVisible;
    }
}
