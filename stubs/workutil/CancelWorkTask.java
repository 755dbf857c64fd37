// Stand-in for WorkManager's CancelWorkRunnable.forName: cancels the unique work of that name.
package workutil;

import app.work.WorkManagerHolder;

public class CancelWorkTask implements Runnable {
    private final WorkManagerHolder workManager;
    private final String name;
    private final boolean allowReschedule;

    public CancelWorkTask(WorkManagerHolder workManager, String name, boolean allowReschedule) {
        this.workManager = workManager;
        this.name = name;
        this.allowReschedule = allowReschedule;
    }

    @Override
    public void run() {
        // allowReschedule is ignored here; WorkManager's version cancels each unfinished work of
        // that name.
        workManager.uniqueWork.remove(name);
    }
}
