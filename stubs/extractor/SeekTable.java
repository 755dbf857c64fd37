// Stand-in for a Media3 extractor piece under a new name (FLAC stream info: rate and length).
package extractor;

public class SeekTable {
    public int sampleRate;
    public long totalSamples;
}
