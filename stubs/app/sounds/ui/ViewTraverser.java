// Stand-in for the media player's track selector orderings, under a new name.
package app.sounds.ui;

import app.language.ComparisonOrder;
import sort.ModelComparator;

public final class ViewTraverser {
    /** Format values ascending, the "no value" -1 first. */
    public static final ComparisonOrder VALUE_ORDER = new ComparisonOrder(new ModelComparator(3));
    /** Treats all values as equal. */
    public static final ComparisonOrder FALLBACK_ORDER = new ComparisonOrder(new ModelComparator(4));

    private ViewTraverser() {
    }
}
