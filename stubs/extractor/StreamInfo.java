// Stand-in for a media extractor's stream info (FLAC) under its R8 name.
package extractor;

public class StreamInfo {
    public int sampleRate;
    public long totalSamples;
}
