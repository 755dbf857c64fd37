// Stand-in for an R8 `when` mapping over the Chartboost SDK's load error types: 1 network failure,
// 2 server error, 3 unsupported OS, 0 any other.
package app.ads4;

import x4.LoadError;

public final class StatusMapping {
    public static final int[] errorTypeMapping = new int[LoadError.Type.values().length];

    static {
        errorTypeMapping[LoadError.Type.NETWORK_FAILURE.ordinal()] = 1;
        errorTypeMapping[LoadError.Type.SERVER_ERROR.ordinal()] = 2;
        errorTypeMapping[LoadError.Type.UNSUPPORTED_OS_VERSION.ordinal()] = 3;
    }

    private StatusMapping() {
    }
}
