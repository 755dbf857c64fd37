// Stand-in for CameraX's CameraInternal: a camera as its preview sees it.
package cameracore;

public interface CameraHandle {
    Object getCameraInfo();

    StateObservable getStateObservable();
}
