// Stand-in for kotlin-reflect's compact() of small lists (under a new name).
package utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmallCollections {
    private SmallCollections() {
    }

    /** An empty list, a one-item list, or the list trimmed to its size. */
    public static <T> List<T> compact(ArrayList<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                list.trimToSize();
                return list;
        }
    }
}
