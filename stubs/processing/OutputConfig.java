// Stand-in for a CameraX piece under a new name (an output's rotation offset and mirroring).
package processing;

public class OutputConfig {
    public int rotationOffset;
    public boolean mirrored;
}
