// Stand-in for a CameraX piece under a new name (the image capture node).
package capture;

public class ImageCaptureStage {
}
