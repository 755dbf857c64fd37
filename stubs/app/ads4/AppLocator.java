// Stand-in for an ad SDK's service locator (under a new name): one shared container whose services
// hold the download manager.
package app.ads4;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppLocator {
    public static final AppLocator shared = new AppLocator();

    public final Container container = new Container();

    public static final class Container {
        private final Services services = new Services();

        public Services services() {
            return services;
        }
    }

    public static final class Services {
        public final Lazy<AppDownloadManager> downloadManager = LazyKt.lazy(AppDownloadManager::new);
    }
}
