// Stand-in for CameraX's SurfaceRequest as held by a preview implementation.
package camera;

public class SurfaceRequestHandle {
}
