// Stand-in for a WorkManager internal under a new name (SystemJobScheduler); no jobs are scheduled here.
package jobs;

import android.content.Context;

public class JobServiceScheduler implements app.work.WorkScheduler {
    public JobServiceScheduler(Context context, Object workDatabase, Object configuration) {
    }

    @Override
    public void cancel(String workSpecId) {
    }
}
