// Stand-in for an AsyncTask-like job of an ad SDK (under a new name): runs its work on the executor.
package app.ads4;

import java.util.concurrent.Executor;

public abstract class QueuedTask {
    protected abstract void doInBackground();

    public void executeOnExecutor(Executor executor) {
        executor.execute(this::doInBackground);
    }
}
