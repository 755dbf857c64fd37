// Stand-in for a piece of the myTarget SDK under a new name: runs its view trackers on a timer while
// any are registered.
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.WeakHashMap;

public class ViewTrackerRegistry {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public final WeakHashMap<Runnable, Boolean> trackers = new WeakHashMap<>();
    public final long intervalMs;
    public Runnable tickRunnable;

    public ViewTrackerRegistry(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
