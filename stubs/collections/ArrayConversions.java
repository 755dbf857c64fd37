// Stand-in for kotlin.collections' Array.toMutableList under a new name.
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List<Object> toMutableList(Object[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
