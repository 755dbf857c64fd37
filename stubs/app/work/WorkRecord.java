// Stand-in for a WorkManager internal under a new name (WorkerWrapper): the spec of the work it runs.
package app.work;

public class WorkRecord {
    public Object spec;
}
