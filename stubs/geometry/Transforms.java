// Stand-in for a CameraX piece under a new name (TransformUtils).
package geometry;

import android.graphics.RectF;

public final class Transforms {
    public static final RectF defaultRect = new RectF(-1f, -1f, 1f, 1f);

    private Transforms() {
    }
}
