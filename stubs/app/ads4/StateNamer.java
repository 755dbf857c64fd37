// Stand-in for the R8 name helper of an unboxed enum (ordinal + 1) of the Chartboost SDK.
package app.ads4;

public final class StateNamer {
    private StateNamer() {
    }

    /** 1 unknown, 2 tracking enabled, 3 tracking limited. */
    public static String nameOf(int state) {
        switch (state) {
            case 1:
                return "TRACKING_UNKNOWN";
            case 2:
                return "TRACKING_ENABLED";
            case 3:
                return "TRACKING_LIMITED";
            default:
                return "null";
        }
    }
}
