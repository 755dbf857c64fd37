// Stand-in for AppCompat's AppCompatDelegateImpl under a new name: the state of its action mode.
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class CompatDelegate {
    public Window window;
    /** The root that holds the content and the action mode bar. */
    public ViewGroup contentRoot;
    public ActionMode actionMode;
    /** The bar (ActionBarContextView) the action mode shows in. */
    public View actionModeView;
    /** The popup the bar shows in when it has no place in the layout, or null. */
    public PopupWindow actionModePopup;
    /** Shows actionModePopup once the window is ready. */
    public Runnable showActionModePopup;
    /** The running fade of the bar, or null. */
    public ViewPropertyAnimatorCompat fadeAnimator;

    /** Called when the action mode has ended. */
    public void onActionModeFinished() {
    }
}
