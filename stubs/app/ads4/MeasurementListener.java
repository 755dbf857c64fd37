// Stand-in for a download listener of the Chartboost SDK's video cache (internal, under a new name).
package app.ads4;

public interface MeasurementListener {
    void onStarted(String id, String name);

    void onProgress(String id, String name, long downloadedBytes, Object error);
}
