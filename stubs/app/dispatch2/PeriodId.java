// Stand-in for an ExoPlayer/Media3 piece under a new name (MediaSource.MediaPeriodId).
package app.dispatch2;

public class PeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public PeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
