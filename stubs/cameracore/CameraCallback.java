// Stand-in for a camera library's callback type.
package cameracore;

public interface CameraCallback {
}
