// Stand-in for Firebase Remote Config's RemoteConfigComponent under a new name: gives the default
// FirebaseRemoteConfig (RemoteSettings). Remote Config is a service: nothing is fetched here, and the
// app's config values ship with it as defaults.
package remote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import remoteconfig.CacheClient;
import remoteconfig.FetchHandler;
import remoteconfig.MetadataClient;

public class RemoteComponent {
    /** FirebaseRemoteConfig: its executor and fetch handler. */
    public static final class RemoteSettings {
        public final Executor executor = Executors.newSingleThreadExecutor();
        public final FetchHandler fetcher = new FetchHandler(new MetadataClient(), new CacheClient(), executor);
    }

    private RemoteSettings defaultConfig;

    public synchronized RemoteSettings defaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteSettings();
        }
        return defaultConfig;
    }
}
