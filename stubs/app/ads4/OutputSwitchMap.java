// Stand-in for an R8 `when` mapping over the OM SDK's output-device states (ordinal + 1): state 3,
// no output device, maps to case 1.
package app.ads4;

public final class OutputSwitchMap {
    public static final int[] mapping = {0, 0, 1};

    private OutputSwitchMap() {
    }
}
