// Stand-in for CameraX's CameraInfo under a new name.
package camera;

public class CameraInfoSource {
}
