// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator under a new name: the ids of the tracks
// a reader creates.
package trackids;

public class TrackIdGenerator {
    private final String prefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    private int trackId = Integer.MIN_VALUE;
    private String formatId;

    public TrackIdGenerator(int programNumber, int firstTrackId, int trackIdIncrement) {
        // Only Integer.MIN_VALUE drops the prefix here, whereas ExoPlayer drops it for
        // C.INDEX_UNSET (-1), which this stub turns into "-1/".
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = prefix + trackId;
    }

    /** Throws when generateNewId was never called. */
    public void ensureInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public int getTrackId() {
        ensureInitialized();
        return trackId;
    }

    public String getFormatId() {
        ensureInitialized();
        return formatId;
    }
}
