// Stand-in for Guava's ImmutableList under a new name.
package lists;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils extends AbstractList<Object> {
    private final List<Object> items;

    private ListUtils(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    /** ImmutableList.copyOf. */
    public static ListUtils copyOf(Collection<?> items) {
        // Null elements are kept here, unlike Guava's ImmutableList.copyOf, which throws
        // NullPointerException.
        return new ListUtils(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
