// Stand-in for CameraX's SurfaceRequest.TransformationInfoListener under a new name.
package transform;

public interface TransformListener {
    void onTransformUpdate(TransformInfo info);
}
