// Stand-in for WorkManager's WorkSpec: one piece of work, by id.
package workmodel;

public final class WorkSpec {
    public final String id;

    public WorkSpec(String id) {
        this.id = id;
    }
}
