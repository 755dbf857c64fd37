// Stand-in for WorkManager's WorkDatabase (a Room database of work specs).
package androidx.work.impl;

public abstract class WorkDatabase {
    /** No work is stored in this build, so no WorkSpec is found. */
    public androidx.work.impl.model.WorkSpecDao workSpecDao() {
        return id -> null;
    }
}
