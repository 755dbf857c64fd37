// Stand-in for an ExoPlayer/Media3 class under its R8 name (TimestampAdjuster).
package S6;

public class C_2 {
    public final long firstSampleTimestampUs;

    public C_2(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
