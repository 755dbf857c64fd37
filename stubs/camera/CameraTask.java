// Stand-in for merged CameraX runnables; kind 1 resubmits the controller's pending request, which
// there is none of here.
package camera;

public class CameraTask implements Runnable {
    private final CameraController controller;
    private final int kind;

    public CameraTask(CameraController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
