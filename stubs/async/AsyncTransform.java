// Stand-in for a CameraX piece under a new name (AsyncFunction).
package async;

public interface AsyncTransform {
    pending.PendingResult apply(Object input) throws Exception;
}
