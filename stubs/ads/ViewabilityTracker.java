// Stand-in for a piece of the myTarget SDK under a new name: tracks a view's viewability through a helper view in its root.
package ads;

import android.view.View;
import java.lang.ref.WeakReference;

public class ViewabilityTracker {
    public WeakReference<HelperView> helperViewRef;
    public WeakReference<View> rootViewRef;
    public Object event;
    public Listener listener;
    public boolean started;
    /** SystemClock.elapsedRealtime when tracking began. */
    public long startTime;
    /** The tracked view. */
    public WeakReference<View> viewRef;
    /** PointStat items, the earliest last. */
    public final java.util.ArrayList<Object> pointStats = new java.util.ArrayList<>();
    /** DurationStat items. */
    public final java.util.ArrayList<Object> durationStats = new java.util.ArrayList<>();

    public interface Listener {
        void onVisible(Object event);

        void onHidden(Object event);
    }

    public void start() {
        started = true;
    }

    /** Reports the visible ratio of the view; nothing is sent here. */
    public void report(boolean visible, float ratio, View view) {
    }
}
