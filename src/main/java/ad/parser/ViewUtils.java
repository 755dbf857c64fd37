/*
 * Static helpers for custom layouts: measure a child with one spec mode, then place it by its
 * measured size at a corner, at the center or along a horizontal row. Every placement helper reads
 * getMeasuredWidth/Height, so a view must be measured before it is positioned. The rest convert
 * between dp and px, build ripple backgrounds whose ripple colors are darkened fill colors, and
 * report orientation, usable screen size and hardware acceleration. An instance keeps one Context
 * for dp conversion and for building hosts.
 */
package ad.parser;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import app.listeners.LabelAccessibilityDelegate;
import hosting.ContextHost;
import hosting.Host;
import hosting.HostFactory;
import hosting.HostRequest;

public final class ViewUtils implements HostFactory {
    public final Context context;

    public ViewUtils(Context context) {
        this.context = context;
    }

    @Override
    public Host createHost(HostRequest request) {
        return new ContextHost(context, 2);
    }

    /**
     * Uses the stored context's display metrics and truncates toward zero, so 1dp at density 1.5
     * (1.5px) gives 1.
     */
    public int toPixels(float dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    public static void placeTopLeft(View view, int top, int left) {
        // Null and GONE views are skipped; the box is anchored at (left, top) and sized from the
        // measured dimensions.
        if (view == null || view.getVisibility() == View.GONE) return;
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    /**
     * Starts from 0, so an empty call or all-negative values return 0: maxOf(-3, -1) is 0, while
     * maxOf(4, 9) is 9.
     */
    public static int maxOf(int... values) {
        int result = 0;
        for (int v : values) result = Math.max(v, result);
        return result;
    }

    public static void layoutRow(int top, int startX, int bottom, int spacing, View... views) {
        int rowHeight = bottom - top;
        int currentX = startX;
        for (View view : views) {
            // Each entry is dereferenced here before placeTopLeft's null check runs, so no element
            // may be null.
            if (view.getVisibility() == View.GONE) continue;
            // Centers each view vertically in the band with integer division: top 10, bottom 50
            // and a 20px-tall view give (40 - 20) / 2 + 10 = 20.
            placeTopLeft(view, (rowHeight - view.getMeasuredHeight()) / 2 + top, currentX);
            // A zero-width view is still placed, but it adds no spacing, so the next view starts
            // at the same x.
            if (view.getMeasuredWidth() > 0) {
                currentX += view.getMeasuredWidth() + spacing;
            }
        }
    }

    public static void alignRight(View view, int top, int right) {
        // Puts the right edge at right; unlike placeTopLeft, there is no null check.
        if (view.getVisibility() == View.GONE) return;
        view.layout(right - view.getMeasuredWidth(), top, right, top + view.getMeasuredHeight());
    }

    public static void setAccessibilityLabel(View view, String label) {
        view.setAccessibilityDelegate(new LabelAccessibilityDelegate(label));
    }

    public static void setRippleBackground(View pressedView, int normalColor, int pressedColor) {
        ColorDrawable normal = new ColorDrawable(normalColor);
        ColorDrawable pressed = new ColorDrawable(pressedColor);

        StateListDrawable states = new StateListDrawable();
        // Pressed is added before the wildcard because StateListDrawable uses the first matching
        // entry, and the wildcard matches every state.
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(StateSet.WILD_CARD, normal);

        ColorStateList rippleColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, StateSet.WILD_CARD},
                new int[]{darkenColor(pressedColor), darkenColor(normalColor)}
        );

        // With a null mask, the ripple is confined to the composite of its state-list content.
        pressedView.setBackground(new RippleDrawable(rippleColor, states, null));
    }

    public static void measureView(int width, int height, int mode, View view) {
        if (view == null || view.getVisibility() == View.GONE) return;
        // One mode serves both axes; for example, EXACTLY with 100 and 40 forces a 100x40
        // measurement.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode),
                View.MeasureSpec.makeMeasureSpec(height, mode));
    }

    public static void centerView(View view, int left, int top, int right, int bottom) {
        if (view == null || view.getVisibility() == View.GONE) return;
        // Integer halving: left 0, right 100 and width 30 give x = 35; a view wider than the box
        // gets a negative offset and overhangs both sides equally.
        int x = left + (right - left - view.getMeasuredWidth()) / 2;
        int y = top + (bottom - top - view.getMeasuredHeight()) / 2;
        view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
    }

    public static void alignBottomRight(View view, int bottom, int right) {
        if (view.getVisibility() == View.GONE) return;
        view.layout(right - view.getMeasuredWidth(), bottom - view.getMeasuredHeight(), right, bottom);
    }

    // Scales the HSV brightness down to 70%.
    public static int darkenColor(int color) {
        // HSVToColor without an alpha argument returns a fully opaque color, so input transparency
        // is lost; white (value 1.0) becomes a grey with value 0.7.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.7f;
        return Color.HSVToColor(hsv);
    }

    public static void setRoundedRippleBackground(
            View targetView, int normalColor, int pressedColor,
            int strokeColor, int strokeWidth, int cornerRadius
    ) {

        // A two-stop gradient of one color draws a solid fill, and as a GradientDrawable it can
        // also take a corner radius and stroke.
        GradientDrawable normalShape = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{normalColor, normalColor}
        );
        normalShape.setCornerRadius(cornerRadius);

        GradientDrawable pressedShape = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{pressedColor, pressedColor}
        );
        pressedShape.setCornerRadius(cornerRadius);

        // Color.TRANSPARENT is 0, so a stroke color of 0 means no border, and strokeWidth is then
        // ignored.
        if (strokeColor != Color.TRANSPARENT) {
            normalShape.setStroke(strokeWidth, strokeColor);
            pressedShape.setStroke(strokeWidth, strokeColor);
        }

        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        stateDrawable.addState(StateSet.WILD_CARD, normalShape);

        ColorStateList rippleColor = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        StateSet.WILD_CARD
                },
                new int[]{darkenColor(pressedColor), darkenColor(normalColor)}
        );

        RippleDrawable ripple = new RippleDrawable(rippleColor, stateDrawable, null);
        targetView.setBackground(ripple);
    }

    public static void setRippleWithRadius(int outerColor, int midColor, int radius, View view) {
        // A stroke color of 0 draws no border; outerColor is the resting fill and midColor the
        // pressed fill.
        setRoundedRippleBackground(view, outerColor, midColor, 0, 0, radius);
    }

    public static void alignBottomLeft(View view, int bottom, int left) {
        if (view == null || view.getVisibility() == View.GONE) return;
        view.layout(left, bottom - view.getMeasuredHeight(), left + view.getMeasuredWidth(), bottom);
    }

    public static String getOrientationName(Context context) {
        Resources res = context.getResources();
        // Missing resources or configuration fall back to 0, which matches neither constant, so
        // the result is null, as it is for any other orientation value.
        int orientation = res != null && res.getConfiguration() != null ?
            res.getConfiguration().orientation : 0;
        return orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" :
               orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : null;
    }

    // True when the view and all its ancestors are hardware accelerated without a software
    // layer and the activity window carries the hardware acceleration flag.
    public static boolean isInTranslucentWindow(View view, Activity activity) {
        // The loop climbs the parents while each view passes both checks; the first view that
        // fails ends the walk with false.
        while (view.isHardwareAccelerated() && (view.getLayerType() & View.LAYER_TYPE_SOFTWARE) == 0) {
            // A parent that is not a View marks the top of the hierarchy, and only then is the
            // window flag consulted.
            if (view.getParent() instanceof View parent) {
                view = parent;
            } else {
                Window window = activity.getWindow();
                return window != null &&
                       (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED) != 0;
            }
        }
        return false;
    }

    public static int dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        // Same as toPixels with a caller-supplied context: 3dp at density 2.625 is 7.875px and
        // truncates to 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static int pxToDp(int px) {
        // Density is taken from RetryPolicy.densityDpi over the 160 dpi baseline, not from any
        // context: 480 dpi gives 3.0, so 100px rounds to 33dp.
        float density = (float) RetryPolicy.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        return Math.round(px / density);
    }

    public static Point getScreenSize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager the result stays (0, 0).
        if (wm == null) return size;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = wm.getCurrentWindowMetrics();
            // Insets are read ignoring visibility, so navigation bars and cutouts are subtracted
            // even while they are hidden.
            Insets insets = metrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(
                            WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout()
                    );

            int horizontalInsets = insets.left + insets.right;
            int verticalInsets = insets.top + insets.bottom;

            Rect bounds = metrics.getBounds();
            // For example, 1080x2400 bounds with a 126px bottom navigation bar and no side insets
            // give 1080x2274.
            size.y = bounds.height() - verticalInsets;
            size.x = bounds.width() - horizontalInsets;
        } else {
            // Older releases read the default display's size, and a null display leaves (0, 0).
            Display display = wm.getDefaultDisplay();
            if (display != null) {
                display.getSize(size);
            }
        }

        return size;
    }

    // The names BannerAdView lays out its views with.
    public static void layoutTopLeft(View view, int top, int left) { placeTopLeft(view, top, left); }
    /**
     * Each alias forwards its arguments unchanged; note that layoutTopRight takes the right edge,
     * not the left.
     */
    public static void layoutTopRight(View view, int top, int right) { alignRight(view, top, right); }
    public static void layoutBottomLeft(View view, int bottom, int left) { alignBottomLeft(view, bottom, left); }
    public static void layoutBottomRight(View view, int bottom, int right) { alignBottomRight(view, bottom, right); }
    public static void layoutCentered(View view, int left, int top, int right, int bottom) { centerView(view, left, top, right, bottom); }
    public static void layoutChain(int top, int startX, int bottom, int spacing, View... views) { layoutRow(top, startX, bottom, spacing, views); }
    public static void measure(int width, int height, int mode, View view) { measureView(width, height, mode, view); }
    /**
     * Keeps maxOf's zero floor, so negative inputs never come back.
     */
    public static int max(int... values) { return maxOf(values); }
}
