// Stand-in for an ExoPlayer/Media3 piece under a new name (Util.SDK_INT).
package platform;

public final class PlatformUtil {
    public static final int sdkInt = android.os.Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }
}
