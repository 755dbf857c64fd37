// Stand-in for FirebaseApp (under a new name).
package appcore;

public class AppHandle {
    private static AppHandle instance;

    private final java.util.Map<Class<?>, Object> components = new java.util.HashMap<>();

    /** The default app. */
    public static synchronized AppHandle getInstance() {
        if (instance == null) {
            instance = new AppHandle();
        }
        return instance;
    }

    /** The app's component of the given class, made on first use (Remote Config's is the one here). */
    public synchronized <T> T getComponent(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == remote.RemoteComponent.class) {
            component = new remote.RemoteComponent();
            components.put(type, component);
        }
        return type.cast(component);
    }
}
