// Stand-in for WorkManager's ConstraintTrackingWorker: runs its delegate worker once the delegate's
// constraints are met (the setup is case "else" of app.sidesheet.TaskDispatcher).
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import futures.ResultData;

public class ConstraintTrackingWorker extends ListenableWorker {
    /** The parameters, handed on to the delegate. */
    public final WorkerParameters b;
    /** Guards d. */
    public final Object c = new Object();
    /** The constraints became unmet while the delegate ran. */
    public volatile boolean d;
    /** This worker's result. */
    public final SettableFuture<ListenableWorker.Result> f = new SettableFuture<>();
    /** The delegate worker, once created. */
    public ListenableWorker g;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.b = parameters;
    }

    @Override
    public ResultData<ListenableWorker.Result> startWork() {
        getBackgroundExecutor().execute(new app.sidesheet.TaskDispatcher(this, 29));
        return f;
    }
}
