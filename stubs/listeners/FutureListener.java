// Stand-in for an R8-merged lambda class of WorkManager under a new name (index, target, future);
// index 11 hands a delegate worker's result on to its ConstraintTrackingWorker.
package listeners;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.concurrent.Future;

public final class FutureListener implements Runnable {
    public final int index;
    public final Object target;
    public final Object future;

    public FutureListener(int index, Object target, Object future) {
        this.index = index;
        this.target = target;
        this.future = future;
    }

    @Override
    public void run() {
        if (index == 11) {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
            synchronized (worker.c) {
                if (worker.d) {
                    worker.f.set(new ListenableWorker.Result.Retry());
                    return;
                }
            }
            ListenableWorker.Result result;
            try {
                result = (ListenableWorker.Result) ((Future<?>) future).get();
            } catch (Exception e) {
                result = new ListenableWorker.Result.Failure();
            }
            worker.f.set(result);
        }
    }
}
