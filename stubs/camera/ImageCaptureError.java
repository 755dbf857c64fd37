// Stand-in for a CameraX piece under a new name (ImageCaptureException).
package camera;

public class ImageCaptureError extends Exception {
    public final int imageCaptureError;

    public ImageCaptureError(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
