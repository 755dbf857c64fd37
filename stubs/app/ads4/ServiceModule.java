// Stand-in for a module of the Chartboost SDK's DI (internal, under a new name): the component it
// reads its services from.
package app.ads4;

public class ServiceModule {
    public final Object component;

    public ServiceModule(Object component) {
        this.component = component;
    }
}
