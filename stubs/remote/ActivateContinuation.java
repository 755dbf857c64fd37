// Stand-in for Firebase Remote Config's activate step under a new name: nothing was fetched, so there
// is nothing to activate (false).
package remote;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ActivateContinuation implements SuccessContinuation<Object, Object> {
    public final RemoteComponent.RemoteSettings config;

    public ActivateContinuation(RemoteComponent.RemoteSettings config) {
        this.config = config;
    }

    @Override
    public Task<Object> then(Object unused) {
        return Tasks.forResult(false);
    }
}
