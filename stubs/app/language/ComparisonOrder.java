// Stand-in for Guava's Ordering under a new name; hands on to Guava's.
package app.language;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public class ComparisonOrder implements Comparator<Object> {
    private final Ordering<Object> ordering;

    public ComparisonOrder(Comparator<Object> comparator) {
        this.ordering = Ordering.from(comparator);
    }

    @Override
    public int compare(Object left, Object right) {
        return ordering.compare(left, right);
    }

    public ComparisonOrder reverse() {
        return new ComparisonOrder(ordering.reverse());
    }
}
