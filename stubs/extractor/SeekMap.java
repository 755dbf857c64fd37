// Stand-in for an ExoPlayer/Media3 piece under a new name (extractor.SeekMap).
package extractor;

public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
