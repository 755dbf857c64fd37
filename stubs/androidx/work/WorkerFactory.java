// Stand-in for WorkManager's WorkerFactory: creates a worker by class name through its
// (Context, WorkerParameters) constructor.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** createWorkerWithDefaultFallback under its R8 name: the worker, or null when it can't be made. */
    public ListenableWorker a(Context context, String className, WorkerParameters parameters) {
        try {
            Class<? extends ListenableWorker> workerClass = Class.forName(className).asSubclass(ListenableWorker.class);
            return workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
        } catch (Throwable e) {
            Logger.get().b("WM-WorkerFactory", "Could not instantiate " + className + ": " + e);
            return null;
        }
    }
}
