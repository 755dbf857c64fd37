// Stand-in for an internal class of the myTarget SDK: watches the share of an ad view on screen.
package ad.parser;

import android.view.View;

import java.lang.ref.WeakReference;

public final class VisibilityObserver {
    private WeakReference<View> viewRef;

    public void startTracking(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void stopTracking() {
        viewRef = null;
    }
}
