// Stand-in for a media extractor's seek converter under its R8 name.
package extractor;

public interface SeekConverter {
    long getDurationUs(long timeUs);
}
