// Stand-in for the Chartboost SDK's application holder state (internal, under a new name).
package app.ads4;

import android.app.Application;

public class ApplicationState {
    public Application application;

    /** Set once the SDK has started; the privacy flag is read only when both are set. */
    public Object sessionId;
    public Object adUnitId;
    private SdkComponents components;

    public ApplicationState(int flags) {
    }

    /** The SDK's components, made on first use; the application must be attached. */
    public synchronized kotlin.Lazy<SdkComponents> getNetworkRepository() {
        if (components == null) {
            components = new SdkComponents(application);
        }
        return kotlin.LazyKt.lazyOf(components);
    }

    public kotlin.Lazy<SdkComponents> getRepositoryLazy() {
        return getNetworkRepository();
    }
}
