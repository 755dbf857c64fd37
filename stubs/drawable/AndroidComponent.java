// Stand-in for AndroidX's Animatable2Compat.AnimationCallback under an R8 name (its two methods
// renamed): a real callback that hands each event on.
package drawable;

import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public abstract class AndroidComponent extends Animatable2Compat.AnimationCallback {
    public void onDrawableStart(Drawable drawable) {
    }

    public void onDrawableEnd(Drawable drawable) {
    }

    @Override
    public void onAnimationStart(Drawable drawable) {
        onDrawableStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        onDrawableEnd(drawable);
    }
}
