// Stand-in for a WorkManager internal under a new name (Scheduler).
package app.work;

public interface WorkScheduler {
    void cancel(String workSpecId);
}
