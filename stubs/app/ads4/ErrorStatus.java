// Stand-in for the Chartboost SDK's error tracking events (internal, under a new name).
package app.ads4;

public enum ErrorStatus implements LoadStatus {
    UNSUPPORTED_OS_VERSION
}
