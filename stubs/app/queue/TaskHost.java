// Stand-in for the holder of a library's task queue (read by app.queue.QueueTask), merged by R8
// with Koin's ParametersHolder and the scope handle the app's Koin definitions receive.
package app.queue;

import java.util.ArrayDeque;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class TaskHost extends ParametersHolder {
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    /** The Koin scope this host resolves from; null for a plain holder of parameter values. */
    public final Scope scope;

    public TaskHost() {
        this.scope = null;
    }

    /** Parameters for a definition (Koin's parametersOf). */
    public TaskHost(List<Object> values) {
        super(values, null);
        this.scope = null;
    }

    public TaskHost(Scope scope) {
        this.scope = scope;
    }

    /** Scope.get(clazz, qualifier, parameters): the instance that the scope's definitions give. */
    public <T> T a(Qualifier qualifier, Function0<? extends ParametersHolder> parameters, KClass<?> clazz) {
        return scope.get(clazz, qualifier, parameters);
    }
}
