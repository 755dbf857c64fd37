// Stand-in for Guava's ImmutableList.asImmutableList under its R8 name.
package collect;

import java.util.Arrays;

public final class ImmutableSequences {
    private ImmutableSequences() {
    }

    /** The first count elements of the array, as an immutable list. */
    public static ImmutableSequence fromArray(int count, Object[] elements) {
        return new ImmutableSequence(Arrays.asList(Arrays.copyOf(elements, count)));
    }
}
