// Stand-in for the Chartboost SDK's service builders (merged lambdas, under a new name): kind 5
// gives the SDK's preferences; the other services are not run here.
package app.ads4;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0<Object> {
    public final AppServices container;
    public final int kind;

    public ServiceFactory(AppServices container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            return container.getApplication().getSharedPreferences("cbPrefs", 0);
        }
        return null;
    }
}
