// Stand-in for the Chartboost SDK's redirect callback (internal, under a new name).
package app.ads4;

public interface RedirectCallback {
    void logInfo(String message);

    void logError(String message);

    void onResolved(RedirectResult result);
}
