/*
 * Callbacks for a tracking lifecycle: start, pause, resume and stop, the last three carrying a
 * TrackingPayload, plus clear, metric, status and a boolean check hook.
 */
package app.ads4;

public interface TrackingCallbacks {
    void onClear();
    void onMetric(String str, Float f, Float f2);
    void onPause(TrackingPayload trackingPayload);
    void onResume(TrackingPayload trackingPayload);
    void onStart();

    void onStatus(String str, int i);
    boolean onCheck(Boolean bool, int i);

    void onStop(TrackingPayload trackingPayload);
}
