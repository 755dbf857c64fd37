// Stand-in for androidx.viewbinding.ViewBindings under its R8 name (the bindings' view lookup),
// with the app's helper that draws a view into a bitmap merged in beside it.
package views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view with this id in the subtree of root, root's own children first; or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }

    /** The view with this id under root; fails, as generated bindings do, naming a missing one. */
    public static <T extends View> T require(int id, View root) {
        T view = findChildViewById(id, root);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    public static <T extends View> T findChildView(int id, View root) {
        return findChildViewById(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildViewById(id, root);
    }

    /** What the view shows, drawn at its laid-out size into a new bitmap. */
    public static Bitmap captureBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap findBitmap(View view) {
        return captureBitmap(view);
    }
}
