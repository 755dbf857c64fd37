// Stand-in for the camera library's wrapper around a session state callback.
package compat;

import android.hardware.camera2.CameraCaptureSession;

public class StateCallbackWrapper {
    public final CameraCaptureSession.StateCallback wrappedCallback;

    public StateCallbackWrapper(CameraCaptureSession.StateCallback wrappedCallback) {
        this.wrappedCallback = wrappedCallback;
    }
}
