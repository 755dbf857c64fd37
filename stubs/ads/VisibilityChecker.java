// Stand-in for a piece of the myTarget SDK under a new name: checks how much of an ad view shows.
package ads;

import android.graphics.Rect;
import android.view.View;

public abstract class VisibilityChecker {
    public abstract void check();

    /** The shown part of the view's area, in percent (0 when it is not shown at all). */
    public static double visiblePercent(View view) {
        if (view.getWindowVisibility() != View.VISIBLE || !view.isShown()) {
            return 0.0;
        }
        double area = (double) view.getWidth() * view.getHeight();
        Rect visible = new Rect();
        if (area <= 0 || !view.getGlobalVisibleRect(visible)) {
            return 0.0;
        }
        return (double) visible.width() * visible.height() * 100.0 / area;
    }
}
