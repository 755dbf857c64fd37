// Stand-in for Guava's ImmutableList under its R8 name, on the real one.
package collect;

import java.util.AbstractList;
import java.util.List;

public class ImmutableSequence extends AbstractList<Object> {
    private final List<Object> items;

    public ImmutableSequence(List<Object> items) {
        this.items = com.google.common.collect.ImmutableList.copyOf(items);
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
