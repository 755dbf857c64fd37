// Stand-in for ViewCompat's static map of view property animators (merged under this name by R8).
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewProperties {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();

    private ViewProperties() {
    }
}
