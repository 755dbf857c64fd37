// Stand-in for a WorkManager internal under a new name (the owner of createSchedulers).
package app.work;

public class SchedulerFactory {
}
