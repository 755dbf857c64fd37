// Stand-in for Media3's Util.SDK_INT under a new name.
package media;

public final class MediaUtil {
    public static final int apiLevel = android.os.Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
