// Stand-in for a Guava class under its R8 name (RegularImmutableList); g is the empty list.
package H7;

import java.util.Collections;
import java.util.List;

public final class w0_2 {
    public static final List<Object> g = Collections.emptyList();

    private w0_2() {
    }
}
