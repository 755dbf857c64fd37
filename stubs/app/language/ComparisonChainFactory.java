// Stand-in for Guava's ComparisonChain start from a known result, under a new name.
package app.language;

public final class ComparisonChainFactory {
    private ComparisonChainFactory() {
    }

    /** A chain already decided by result (0 leaves it undecided). */
    public static ComparisonChain fromResult(int result) {
        return ComparisonChain.START.compareInts(result, 0);
    }
}
