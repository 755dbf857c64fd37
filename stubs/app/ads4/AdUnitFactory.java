// Stand-in for the Chartboost SDK's ad unit builder (internal, under a new name): builds one kind of
// ad unit through its constructor; the units it builds run no ad service here.
package app.ads4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function9;

public class AdUnitFactory {
    /** The mediation setup the units are built for. */
    public static class Environment {
        public final Services services;

        public Environment(Services services) {
            this.services = services;
        }
    }

    public interface Services {
        ComponentBuilder componentFactory();
    }

    public interface ComponentBuilder {
        Object build();
    }

    /** The unit's constructor, one of the *UnitProvider INSTANCEs. */
    @SuppressWarnings("rawtypes")
    public final Function9 provider;
    public final AdKind kind;
    public final Environment environment;

    @SuppressWarnings("rawtypes")
    public AdUnitFactory(Function9 provider, AdKind kind, Environment environment) {
        this.provider = provider;
        this.kind = kind;
        this.environment = environment;
    }

    @SuppressWarnings("unchecked")
    public Object create() {
        Handler uiHandler = new Handler(Looper.getMainLooper());
        return provider.invoke(new AdUnitLoader(), new AdController(), uiHandler, new AtomicReference<>(),
                Executors.newSingleThreadScheduledExecutor(), new AdApiCallbackSender(uiHandler), new Session(),
                new Base64Wrapper(), new EventTracker());
    }
}
