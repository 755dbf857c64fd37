// Stand-in for Firebase Remote Config's realtime handler (under a new name): it keeps its
// listeners and opens no connection.
package remoteconfig;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import appcore.AppHandle;
import installs.InstallIdProvider;

public class RealtimeClient {
    public final Set<Object> listeners;

    public RealtimeClient(AppHandle app, InstallIdProvider installIds, FetchHandler fetchHandler, CacheClient cacheClient,
                          Context context, Set<Object> listeners, MetadataClient metadataClient,
                          ScheduledExecutorService service) {
        this.listeners = listeners;
    }
}
