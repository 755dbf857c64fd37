// Stand-in for a Guava class under its R8 name (Lists): a transformed copy of a list.
package H7;

import java.util.ArrayList;
import java.util.List;

public final class w_2 {
    private w_2() {
    }

    /** Lists.transform, here computed at once. */
    public static <F, T> List<T> y(List<F> from, G7.f_2<? super F, ? extends T> function) {
        List<T> result = new ArrayList<>(from.size());
        for (F item : from) {
            result.add(function.apply(item));
        }
        return result;
    }
}
