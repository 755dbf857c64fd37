// Stand-in for a piece of the myTarget SDK under a new name: a stat sent once the view has been
// shown past a threshold for a duration.
package ads;

public class DurationStat {
    /** Shown part, in percent. */
    public final float threshold;
    /** Seconds. */
    public final float duration;
    public final boolean reportable;
    /** When the current shown streak began, or -1 when it has not. */
    public float visibleSince = -1.0f;

    public DurationStat(float threshold, float duration, boolean reportable) {
        this.threshold = threshold;
        this.duration = duration;
        this.reportable = reportable;
    }
}
