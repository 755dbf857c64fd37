// Stand-in for a Guava class under its R8 name (ImmutableList).
package H7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class Q_2 {
    private Q_2() {
    }

    /** ImmutableList.copyOf. */
    public static <E> List<E> q(Collection<? extends E> elements) {
        return Collections.unmodifiableList(new ArrayList<E>(elements));
    }
}
