// Stand-in for an R8 helper of an unboxed enum (stored as ordinal + 1): its ordinal.
package w;

public final class StateHasher {
    private StateHasher() {
    }

    public static int ordinalOf(int state) {
        return state - 1;
    }
}
