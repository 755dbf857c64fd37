// Stand-in for kotlin.coroutines.CoroutineContext.Key under its R8 name: names a real key.
package eb;

import kotlin.coroutines.CoroutineContext;

public final class j_2<E extends CoroutineContext.Element> {
    public final CoroutineContext.Key<E> key;

    public j_2(CoroutineContext.Key<E> key) {
        this.key = key;
    }
}
