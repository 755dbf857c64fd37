// Stand-in for a WorkManager internal under a new name (GreedyScheduler); no work is run here.
package greedy;

import android.content.Context;

public class EagerScheduler implements app.work.WorkScheduler {
    public EagerScheduler(Context context, Object configuration, trackers.ConstraintTrackers trackers,
                          app.work.WorkProcessor processor, model.WorkLauncher launcher, Object taskExecutor) {
    }

    @Override
    public void cancel(String workSpecId) {
    }
}
