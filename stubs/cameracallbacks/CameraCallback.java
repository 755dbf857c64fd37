// Stand-in for an R8-merged CameraX camera2 callback under a new name; kind names the variant.
package cameracallbacks;

public class CameraCallback {
    public final int kind;

    public CameraCallback(int kind) {
        this.kind = kind;
    }
}
