// Stand-in for Retrofit's Platform under a new name: its default factories and its filter of
// default interface methods. The three static fields name the same platform.
package restclient;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class BlurRowTask {
    public static final BlurRowTask platform = new BlurRowTask();
    public static final BlurRowTask adapters = platform;
    public static final BlurRowTask methodFilter = platform;

    private BlurRowTask() {
    }

    /** No call adapter factories beyond the caller's own. */
    public List<Object> adaptersFor(BlurRowTask platform) {
        return Collections.emptyList();
    }

    /** No converter factories beyond the built-in ones. */
    public List<Object> defaultConverters() {
        return Collections.emptyList();
    }

    /** Default interface methods are not service calls. */
    public boolean isIgnored(Method method) {
        return method.isDefault();
    }
}
