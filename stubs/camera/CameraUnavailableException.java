// Stand-in for CameraX's CameraUnavailableException under a new name.
package camera;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
