// Stand-in for a WorkManager internal under a new name (WorkLauncherImpl): starts work on the processor.
package model;

public class WorkLauncher {
    public final Object processor;
    public final Object taskExecutor;

    public WorkLauncher(Object processor, Object taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
    }
}
