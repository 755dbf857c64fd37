// Stand-in for WorkManager's WorkConstraintsTracker.listen under a new name: the trackers here never
// report a change, so the returned Job only waits to be cancelled.
package constraints;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import workmodel.WorkSpec;

public final class ConstraintListening {
    private ConstraintListening() {
    }

    public static Job listen(Object tracker, WorkSpec spec, CoroutineDispatcher dispatcher, Object listener) {
        return JobKt.Job(null);
    }
}
