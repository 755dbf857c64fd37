// Stand-in for CameraX's InitializationException under a new name.
package cameracore;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
