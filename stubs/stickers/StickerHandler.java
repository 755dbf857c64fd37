// Stand-in for the sticker library's DrawableSticker under a new name: one picture placed on a
// StickerView, with where it is (its matrix).
package stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class StickerHandler {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();

    public StickerHandler(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /** Whether the point (in the view) falls on the sticker. */
    public boolean contains(float x, float y) {
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        return bounds.contains(x, y);
    }

    /** The sticker's centre in the view. */
    public float[] center() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }
}
