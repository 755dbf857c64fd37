// Stand-in for Media3's Util.SDK_INT under a new name.
package playback;

public final class PlaybackUtil {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;

    private PlaybackUtil() {
    }
}
