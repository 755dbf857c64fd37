// Stand-in for an internal comparator of the Chartboost SDK under an R8 name: natural order of
// comparable values, others by identity hash.
package sort;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        if (first instanceof Comparable && first.getClass() == second.getClass()) {
            return ((Comparable<Object>) first).compareTo(second);
        }
        return Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    }
}
