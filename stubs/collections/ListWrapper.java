// Stand-in for a read-only list wrapper of kotlin.collections under a new name.
package collections;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

public final class ListWrapper extends AbstractList<Object> {
    public static final ListWrapper EMPTY = new ListWrapper(Collections.emptyList());

    private final List<?> values;

    public ListWrapper(List<?> values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
