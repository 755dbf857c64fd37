// Stand-in for kotlin.collections' Set.plus under a new name.
package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    public static <T> Set<T> union(Set<? extends T> first, Iterable<? extends T> second) {
        return SetsKt.plus((Set<T>) first, (Iterable<T>) second);
    }
}
