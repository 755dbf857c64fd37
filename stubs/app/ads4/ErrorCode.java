// Stand-in for the Chartboost SDK's error codes (internal, under a new name).
package app.ads4;

public enum ErrorCode {
    PERSISTENCE_ERROR
}
