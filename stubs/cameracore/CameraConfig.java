// Stand-in for a camera library's data source/listener type.
package cameracore;

public interface CameraConfig {
}
