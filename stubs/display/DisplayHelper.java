// Stand-in for a CameraX display helper under a new name: the size and rotation of the default
// display.
package display;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayHelper {
    private DisplayHelper() {
    }

    public static DisplayInfo query(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DisplayInfo(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class DisplayInfo {
        public final int width;
        public final int height;

        public DisplayInfo(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
