// Stand-in for androidx.core's ViewCompat under a new name: the property animator of a view; hands
// on to the real ViewCompat.
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** ViewCompat's map of view property animators (the same map as views.ViewProperties). */
    public static final WeakHashMap<View, Object> animatorMap = views.ViewProperties.tags;

    private ViewSupport() {
    }

    public static ViewPropertyAnimatorCompat animate(View view) {
        return ViewCompat.animate(view);
    }
}
