// Stand-in for an internal class of the myTarget SDK: fires a banner's viewability links while its
// view is shown. No links are sent in this build.
package ad.parser;

import android.view.View;

import java.lang.ref.WeakReference;

import stats.StatHolder;

public final class ViewabilityMonitor {
    public final StatHolder stats;
    private WeakReference<View> viewRef;
    public boolean started;

    private ViewabilityMonitor(StatHolder stats) {
        this.stats = stats;
    }

    public static ViewabilityMonitor create(StatHolder stats) {
        return new ViewabilityMonitor(stats);
    }

    public void setView(View view) {
        viewRef = view != null ? new WeakReference<>(view) : null;
        if (view == null) {
            started = false;
        }
    }

    public void start() {
        started = viewRef != null;
    }
}
