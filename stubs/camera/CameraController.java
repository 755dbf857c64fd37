// Stand-in for CameraX's Camera2CameraControl under a new name: the executor its work runs on.
package camera;

import java.util.concurrent.Executor;

public class CameraController {
    public Executor executor = Runnable::run;
}
