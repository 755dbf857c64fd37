// Stand-in for Guava's ImmutableList.of under a new name.
package collect;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> of(T element) {
        return Collections.singletonList(element);
    }
}
