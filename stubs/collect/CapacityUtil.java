// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity under its R8 name.
package collect;

public final class CapacityUtil {
    private CapacityUtil() {
    }

    /** At least minCapacity: the old capacity grown by half, plus one. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
