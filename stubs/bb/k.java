// Stand-in for kotlin.collections.CollectionsKt / ArraysKt helpers under their R8 name.
package bb;

import java.util.List;

public final class k {
    private k() {
    }

    /** listOf(vararg elements). */
    public static <T> List<T> A(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
