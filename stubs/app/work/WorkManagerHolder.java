// Stand-in for WorkManager's WorkManagerImpl under a new name: a task executor and the named
// (unique) work that is scheduled. No worker is run here.
package app.work;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class WorkManagerHolder {
    private static WorkManagerHolder instance;

    public final Executor taskExecutor = Executors.newSingleThreadExecutor();
    /** Unique work by name, with what it was scheduled with. */
    public final Map<String, Object> uniqueWork = new ConcurrentHashMap<>();
    /** The work database: no work is stored here. */
    public final androidx.work.impl.WorkDatabase database = new androidx.work.impl.WorkDatabase() {
    };
    /** The constraints' device state trackers; none run here. */
    public trackers.Trackers trackers;

    private WorkManagerHolder() {
    }

    public static synchronized WorkManagerHolder getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerHolder();
        }
        return instance;
    }
}
