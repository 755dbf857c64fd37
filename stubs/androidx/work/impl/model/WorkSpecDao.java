// Stand-in for WorkManager's WorkSpecDao: finds a piece of work by id.
package androidx.work.impl.model;

import workmodel.WorkSpec;

public interface WorkSpecDao {
    WorkSpec find(String id);
}
