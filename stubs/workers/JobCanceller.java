// Stand-in for an R8-merged lambda class of WorkManager under a new name (target, index); index 0
// cancels a coroutine Job.
package workers;

import kotlinx.coroutines.Job;

public final class JobCanceller implements Runnable {
    public final Object target;
    public final int index;

    public JobCanceller(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 0) {
            ((Job) target).cancel(null);
        }
    }
}
