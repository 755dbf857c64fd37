// Stand-in for ExoPlayer's Util (renamed): the SDK level it checks features against.
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }
}
