// Stand-in for a CameraX piece under a new name (SurfaceRequest.TransformationInfo).
package camera;

public class TransformationInfo {
    public int rotationDegrees;
}
