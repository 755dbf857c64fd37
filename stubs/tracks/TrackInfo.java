// Stand-in for an ExoPlayer/Media3 piece under a new name (a track's period id).
package tracks;

public class TrackInfo {
    /** The period's unique id in its timeline. */
    public Object periodUid;
    /** The sequence number of the window the period belongs to. */
    public long windowSequence;

    public TrackInfo() {
    }

    public TrackInfo(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }

    /** The same id for another period uid (used when a child source's ids are mapped to the playlist's). */
    public TrackInfo withPeriodUid(Object newPeriodUid) {
        return java.util.Objects.equals(periodUid, newPeriodUid) ? this : new TrackInfo(newPeriodUid, windowSequence);
    }
}
