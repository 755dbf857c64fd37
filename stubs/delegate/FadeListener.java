// Stand-in for AppCompat's action mode fade listeners (R8-merged, by kind); kind 2 ends the fade
// out of the action mode bar, whose owner is an ActionModeCallbackWrapper holding the delegate.
package delegate;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import app.shared.MultiTypeHolder;

public class FadeListener extends ViewPropertyAnimatorListenerAdapter {
    private final Object owner;
    private final int kind;

    public FadeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(View view) {
        if (kind != 2) {
            return;
        }
        CompatDelegate delegate = (CompatDelegate) ((MultiTypeHolder) owner).secondary;
        // The faded bar is hidden and its popup closed; the insets are applied again without it.
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        } else if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        if (delegate.fadeAnimator != null) {
            delegate.fadeAnimator.setListener(null);
            delegate.fadeAnimator = null;
        }
        if (delegate.contentRoot != null) {
            ViewCompat.requestApplyInsets(delegate.contentRoot);
        }
    }
}
