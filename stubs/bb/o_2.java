// Stand-in for kotlin's CollectionsKt under its R8 name, handing on to the real functions.
package bb;

import java.util.Comparator;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** sortWith(comparator) on a mutable list. */
    public static <T> void G(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
