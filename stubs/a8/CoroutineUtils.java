// Stand-in for an R8-merged class of Kotlin and AndroidX helpers; each member says what it stands
// in for.
package a8;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import lang.LazyValue;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** kotlin.lazy(initializer). */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }

    /** CameraX's direct executor: runs each task on the calling thread. */
    public static Executor taskExecutor() {
        return Runnable::run;
    }
}
