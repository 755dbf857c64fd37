// Stand-in for kotlin.collections' getOrNull under a new name.
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** The element at index, or null when there is none. */
    public static Object getOrNull(int index, List<?> list) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
