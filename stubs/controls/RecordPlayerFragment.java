// Stand-in for a library view with two animations, of which one runs at a time.
package controls;

import android.animation.ValueAnimator;

public class RecordPlayerFragment {
    public final ValueAnimator firstAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator secondAnimator = ValueAnimator.ofFloat(0f, 1f);

    public void stopAnimations() {
        firstAnimator.cancel();
        secondAnimator.cancel();
    }
}
