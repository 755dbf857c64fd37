// Stand-in for a library item sorted by ModelComparator kind 0 (largest value first).
package sort;

public interface SortableItem {
    /** The value the items are ordered by; null sorts last. */
    Long getSortValue();
}
