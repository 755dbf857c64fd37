// Stand-in for an error callback of the Chartboost SDK (internal, under a new name).
package app.ads4;

public interface ErrorCallback {
    void onError(String message);
}
