// Stand-in for Guava's ImmutableList.Builder under a new name.
package lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemSource<T> {
    private final List<T> items = new ArrayList<>();

    public ItemSource<T> add(T item) {
        items.add(item);
        return this;
    }

    public List<T> build() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
