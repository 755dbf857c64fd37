// Stand-in for an ExoPlayer/Media3 piece under a new name (Util constants): the SDK level.
package config;

public final class Config {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private Config() {
    }
}
