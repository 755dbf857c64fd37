// Stand-in for the Chartboost SDK's dependency container (internal, under a new name): each
// component is built once, on first use, by ComponentFactory.
package app.ads4;

import android.app.Application;

import lang.LazyValue;

public class AdSessionContext {
    public final Application application;
    public final LazyValue<Object> appServicesLazy;
    public final LazyValue<Object> sessionConfigLazy;
    public final LazyValue<Object> adConfigLazy;
    public final LazyValue<Object> networkRepositoryLazy;
    public final LazyValue<Object> placementLazy;
    public final LazyValue<Object> executorHolderLazy;

    public AdSessionContext(Application application) {
        this.application = application;
        appServicesLazy = new LazyValue<>(new ComponentFactory(this, 0));
        sessionConfigLazy = new LazyValue<>(new ComponentFactory(this, 1));
        adConfigLazy = new LazyValue<>(new ComponentFactory(this, 2));
        networkRepositoryLazy = new LazyValue<>(new ComponentFactory(this, 3));
        placementLazy = new LazyValue<>(new ComponentFactory(this, 9));
        executorHolderLazy = new LazyValue<>(LazyFactory.AD_UNIT_REGISTRY_PROVIDER);
    }

    public AppServices appServices() {
        return (AppServices) appServicesLazy.getValue();
    }

    public AdSessionConfig sessionConfig() {
        return (AdSessionConfig) sessionConfigLazy.getValue();
    }

    public AdPlacement placement() {
        return (AdPlacement) placementLazy.getValue();
    }
}
