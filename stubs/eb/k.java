// Stand-in for kotlin.coroutines.CoroutineContext under its R8 name.
package eb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Real contexts pass as k through of, which hands every call to the wrapped context.
 */
public interface k extends CoroutineContext {

    /** Lets a real CoroutineContext pass where a k is declared. */
    static k of(CoroutineContext real) {
        if (real == null || real instanceof k) {
            return (k) real;
        }
        return new k() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return real.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                return real.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext context) {
                return real.plus(context);
            }

            @Override
            public CoroutineContext minusKey(Key<?> key) {
                return real.minusKey(key);
            }
        };
    }
}
