// Stand-in for Firebase Remote Config's fetch step under a new name. Remote Config is a service: the
// fetch fails here, and the app keeps the config values it ships with.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

import remoteconfig.FetchHandler;

public final class FetchContinuation implements Continuation<Object, Task<Object>> {
    public final FetchHandler fetcher;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> customHeaders;

    public FetchContinuation(FetchHandler fetcher, long minimumFetchIntervalSeconds, Map<String, String> customHeaders) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.customHeaders = customHeaders;
    }

    @Override
    public Task<Object> then(Task<Object> cachedTask) {
        return Tasks.forException(new IllegalStateException("Remote config is not fetched in this build."));
    }
}
