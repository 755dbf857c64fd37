// Stand-in for an ad SDK's service locator: one instance of each requested type, made on first
// request by its no-argument constructor.
package di.executors;

import java.util.HashMap;
import java.util.Map;

public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ServiceLocator() {
    }

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public synchronized <T> T resolve(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make " + type.getName(), e);
            }
            services.put(type, service);
        }
        return type.cast(service);
    }
}
