// Stand-in for Guava's ComparisonChain under a new name; hands on to Guava's.
package app.language;

import java.util.Comparator;

public final class ComparisonChain {
    /** A chain that has compared nothing yet. */
    public static final ComparisonChain START =
            new ComparisonChain(com.google.common.collect.ComparisonChain.start());

    private final com.google.common.collect.ComparisonChain chain;

    ComparisonChain(com.google.common.collect.ComparisonChain chain) {
        this.chain = chain;
    }

    public ComparisonChain compareWith(Object left, Object right, Comparator<Object> comparator) {
        return new ComparisonChain(chain.compare(left, right, comparator));
    }

    public ComparisonChain compareInts(int left, int right) {
        return new ComparisonChain(chain.compare(left, right));
    }

    public int result() {
        return chain.result();
    }
}
