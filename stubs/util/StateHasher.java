// Stand-in for an R8 helper of an unboxed enum (stored as ordinal + 1): its values and ordinal.
package util;

public final class StateHasher {
    private StateHasher() {
    }

    /** The values of an enum with count constants. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
