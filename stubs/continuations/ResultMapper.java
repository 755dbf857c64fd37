// Stand-in for merged Play services task continuations; kind 2 passes a task's outcome on to a
// completion source.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultMapper implements Continuation<Object, Object> {
    private final int kind;
    private final TaskCompletionSource<Object> target;

    public ResultMapper(int kind, TaskCompletionSource<Object> target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object then(Task<Object> task) {
        // The kind is never read here, so every kind passes the task's outcome on to target.
        if (task.isSuccessful()) {
            target.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            target.trySetException(task.getException());
        } else {
            target.trySetException(new java.util.concurrent.CancellationException());
        }
        return null;
    }
}
