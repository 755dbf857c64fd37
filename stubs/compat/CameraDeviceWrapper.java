// Stand-in for a CameraX piece under a new name (CameraDeviceCompat); no camera session is opened here.
package compat;

public class CameraDeviceWrapper {
    public void createCaptureSession(params.SessionConfig config) throws CameraAccessError {
        throw new CameraAccessError("No camera device");
    }
}
