// Stand-in for an ExoPlayer/Media3 class under its R8 name (util.Util): the platform's SDK level.
package Y0;

public final class s_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;

    private s_2() {
    }
}
