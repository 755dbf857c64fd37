// Stand-in for kotlin's MapsKt under its R8 name, handing on to the real functions.
package bb;

import java.util.Map;

public final class y_2 {
    private y_2() {
    }

    /** mapOf(pairs): the pairs in order, as a LinkedHashMap. */
    @SafeVarargs
    public static <K, V> Map<K, V> D(ab.i_2<? extends K, ? extends V>... pairs) {
        java.util.LinkedHashMap<K, V> map = new java.util.LinkedHashMap<>();
        for (ab.i_2<? extends K, ? extends V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
