// Stand-in for a CameraX piece under a new name (CameraAccessExceptionCompat).
package compat;

public class CameraAccessError extends Exception {
    public CameraAccessError(String message) {
        super(message);
    }
}
