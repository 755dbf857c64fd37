// Stand-in for a CameraX shared state under a new name: the latest camera and display info.
package capture;

public final class CaptureState {
    public static final CaptureState instance = new CaptureState();

    public Object cameraInfo;
    public Object displayInfo;

    private CaptureState() {
    }
}
