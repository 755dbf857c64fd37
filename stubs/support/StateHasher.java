// Stand-in for an R8 helper of an unboxed enum (stored as ordinal + 1): its hashCode.
package support;

public final class StateHasher {
    private StateHasher() {
    }

    public static int hashOf(int state) {
        return state;
    }
}
