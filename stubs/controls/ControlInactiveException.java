// Stand-in for CameraX's CameraControl.OperationCanceledException under a new name.
package controls;

public class ControlInactiveException extends Exception {
    public ControlInactiveException(String message) {
        super(message);
    }
}
