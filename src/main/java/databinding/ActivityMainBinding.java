/*
 * Gives the main activity direct handles to its root frame and its navigation host. The static
 * factory inflates the layout, finds the host by id under the new root, and passes both to the
 * constructor. getRoot returns that root, so the caller can set it as the content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.lanvetra.pranksounds.funnyjoke.R;

import base.BindingBase;
import views.ViewFinder;

/** Binding of activity_main: the frame that holds the navigation host. */
public final class ActivityMainBinding implements BindingBase {
    public final FrameLayout root;
    public final FragmentContainerView navHost;

    public ActivityMainBinding(FrameLayout root, FragmentContainerView navHost) {
        this.root = root;
        this.navHost = navHost;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the returned root goes. The top view of activity_main must be a FrameLayout, or the cast
        // in the return line throws a ClassCastException.
        View view = inflater.inflate(R.layout.activity_main, null, false);
        FragmentContainerView navHost = ViewFinder.require(R.id.navHost, view);
        return new ActivityMainBinding((FrameLayout) view, navHost);
    }
}
