// Stand-in for the myTarget SDK's stars rating view under a new name: draws its stars from a bitmap
// that is built once the size is known.
package rating;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public class RatingStarsView extends View {
    public static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public float rating;
    public int starSize;
    public float starPadding;
    public Bitmap bitmap;
    /** The bitmap has to be built again. */
    public boolean isDirty = true;

    public RatingStarsView(Context context) {
        super(context);
    }

    /** count five-pointed stars side by side from x, centred on y. */
    public Path starsPath(int y, int x, int count) {
        Path path = new Path();
        float outer = starSize / 2.0f;
        float inner = outer * 0.4f;
        for (int star = 0; star < count; star++) {
            float cx = x + outer + star * (starSize + starPadding);
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float radius = point % 2 == 0 ? outer : inner;
                float px = cx + (float) (radius * Math.cos(angle));
                float py = y + (float) (radius * Math.sin(angle));
                if (point == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            path.close();
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, null);
        }
    }
}
