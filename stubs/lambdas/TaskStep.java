// Stand-in for an R8-merged lambda class of Firebase Remote Config under a new name; index 4 drops
// the fetch result (fetchAndActivate's step between fetch and activate).
package lambdas;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskStep implements SuccessContinuation<Object, Object> {
    public final int index;

    public TaskStep(int index) {
        this.index = index;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
