// Stand-in for the Chartboost SDK's public load error kinds under an R8 name.
package x4;

public enum LoadErrorKind {
    INTERNAL,
    NO_AD_FOUND,
    NETWORK_FAILURE,
    SERVER_ERROR
}
