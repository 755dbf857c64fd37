// Stand-in for WorkManager's ConstraintTrackingWorker log tag under a new name.
package workers;

import androidx.work.Logger;

public final class DelegationLog {
    public static final String TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private DelegationLog() {
    }
}
