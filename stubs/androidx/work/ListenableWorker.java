// Stand-in for WorkManager's ListenableWorker: a unit of work that gives its result through a
// future.
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import futures.ResultData;

public abstract class ListenableWorker {
    private final Context applicationContext;
    private final WorkerParameters parameters;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.applicationContext = context.getApplicationContext();
        this.parameters = parameters;
    }

    public final Context getApplicationContext() {
        return applicationContext;
    }

    public final UUID getId() {
        return parameters.id;
    }

    public final Data getInputData() {
        return parameters.inputData;
    }

    public Executor getBackgroundExecutor() {
        return parameters.backgroundExecutor;
    }

    public WorkerFactory getWorkerFactory() {
        return parameters.workerFactory;
    }

    public abstract ResultData<Result> startWork();

    /** The outcome of a worker. */
    public abstract static class Result {
        /**
         * This stub's Success carries no output Data, unlike WorkManager's, whose Success holds
         * the worker's output values.
         */
        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
