// Stand-in for a CameraX piece under a new name (SurfaceRequest.TransformationInfoListener).
package camera;

public interface TransformationListener {
    void onRotationChanged(TransformationInfo info);
}
