// Stand-in for ExoPlayer's Util binary searches under a new name (on sorted arrays).
package commons;

public final class ArraySearch {
    private ArraySearch() {
    }

    /** The first index whose value is at or after value; size when none (the last index if stayInBounds). */
    public static int ceilIndex(long[] array, long value, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        return stayInBounds ? Math.min(array.length - 1, low) : low;
    }

    /** The last index whose value is at or before value; -1 when none (0 if stayInBounds). */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (array[mid] <= value) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        int index = low - 1;
        return stayInBounds ? Math.max(0, index) : index;
    }
}
