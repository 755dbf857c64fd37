// Stand-in for the Chartboost SDK's internal load error under an R8 name.
package x4;

public class LoadError {
    public enum Type {
        INTERNAL,
        NETWORK_FAILURE,
        SERVER_ERROR,
        UNSUPPORTED_OS_VERSION
    }

    public final Type type;

    public LoadError(Type type) {
        this.type = type;
    }

    /** The public error kind reported to the app. */
    public LoadErrorKind toErrorKind() {
        switch (type) {
            case NETWORK_FAILURE:
                return LoadErrorKind.NETWORK_FAILURE;
            case SERVER_ERROR:
                return LoadErrorKind.SERVER_ERROR;
            default:
                return LoadErrorKind.INTERNAL;
        }
    }
}
