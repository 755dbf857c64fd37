// Stand-in for ExoPlayer's SequenceableLoader (renamed): a media source part that loads ahead of
// playback.
package media;

public interface Loadable {
    /** The position the next load starts at, or Long.MIN_VALUE when loading is done. */
    long getNextLoadPositionUs();

    long getBufferedPositionUs();

    boolean isLoading();

    /** Returns whether loading made progress. */
    boolean continueLoading(long positionUs);

    void reevaluateBuffer(long positionUs);
}
