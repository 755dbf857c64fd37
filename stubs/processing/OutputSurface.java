// Stand-in for a CameraX piece under a new name (an output surface that follows rotation).
package processing;

public class OutputSurface {
    public int rotationDegrees;

    public void updateRotation(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    /** Closes the surface; nothing holds it open here. */
    public void close() {
    }
}
