// Stand-in for a library completion source (TaskCompletionSource under a new name).
package completion;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Completion {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public void complete(Object result) {
        source.trySetResult(result);
    }

    public void fail(Exception error) {
        source.trySetException(error);
    }
}
