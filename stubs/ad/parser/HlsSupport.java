// Stand-in for an internal class of the myTarget SDK: whether the HLS extension of the player is
// on the class path.
package ad.parser;

public final class HlsSupport {
    public static final boolean available = isAvailable();

    private HlsSupport() {
    }

    private static boolean isAvailable() {
        try {
            Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
