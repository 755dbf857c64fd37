// Stand-in for an R8 `when` mapping over the OM SDK's video quartiles (ordinal + 1): first quartile,
// midpoint, third quartile map to cases 1, 2, 3.
package app.ads4;

public final class TrackerWhenMappings {
    public static final int[] quartileCases = {1, 2, 3};

    private TrackerWhenMappings() {
    }
}
