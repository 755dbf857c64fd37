// Stand-in for a CameraX piece under a new name (CancellationSignal.OnCancelListener).
package signals;

public interface CancelListener {
    void cancelAnimation();
}
