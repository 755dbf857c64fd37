// Stand-in for a CameraX piece under a new name (a ListenableFuture of the camera library).
package pending;

public interface PendingResult extends futures.ResultData<Object> {
}
