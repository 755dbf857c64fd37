/*
 * Draws a filled five-pointed star in a square view. onMeasure makes the view square from the
 * smaller of the two given sizes, and onDraw rebuilds a shared Path from the measured height on
 * each draw.
 */
package ad.parser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class StarSpinnerView extends View {
    /**
     * Paint and Path are static, so every instance shares them, and a color set on one star
     * applies to all.
     */
    public static final Paint paint = new Paint();
    public static final Path path = new Path();

    static {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-1);
    }

    public StarSpinnerView(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        // Outer radius is half the height, and the star is centered at (r, r); a view measured at
        // zero height draws nothing.
        float measuredHeight = getMeasuredHeight() / 2.0f;
        if (measuredHeight == 0.0f) {
            return;
        }
        Path path2 = path;
        path2.reset();
        path2.setFillType(Path.FillType.EVEN_ODD);
        float f = measuredHeight;
        // Y is flipped by subtracting from 2r, so angle 0 lands at the top center: x = r, y = 2r -
        // (r + r) = 0.
        float sin = (float) ((Math.sin(0.0d) * f) + f);
        float f2 = measuredHeight * 2.0f;
        float cos = f2 - ((float) ((Math.cos(0.0d) * f) + f));
        // Inner vertices sit at 0.45 of the outer radius, halfway in angle between neighbouring
        // outer points.
        float f3 = measuredHeight * 0.45f;
        path2.moveTo(sin, cos);
        path2.lineTo((float) ((Math.sin(0.6283185307179586d) * f3) + f), f2 - ((float) ((Math.cos(0.6283185307179586d) * f3) + f)));
        // The loop adds four more outer and inner pairs after the first pair, giving five of each.
        for (int i = 1; i < 5; i++) {
            double d = i * 1.2566370614359172d;
            path2.lineTo((float) ((Math.sin(d) * f) + f), f2 - ((float) ((Math.cos(d) * f) + f)));
            double d2 = d + 0.6283185307179586d;
            path2.lineTo((float) ((Math.sin(d2) * f3) + f), f2 - ((float) ((Math.cos(d2) * f3) + f)));
        }
        path2.close();
        canvas.drawPath(path2, paint);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the sizes from both specs without looking at their modes.
        int min = Math.min(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    public void setColor(int i) {
        paint.setColor(i);
        invalidate();
    }
}
