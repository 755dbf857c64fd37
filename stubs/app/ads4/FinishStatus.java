// Stand-in for the Chartboost SDK's cache tracking events (internal, under a new name).
package app.ads4;

public enum FinishStatus implements LoadStatus {
    FINISH_SUCCESS,
    SERVER_ERROR,
    REQUEST_ERROR
}
