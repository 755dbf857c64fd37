// Stand-in for CameraX's capture session under its R8 name: the executor its updates run on.
package camera;

import java.util.concurrent.Executor;

public class CaptureSession {
    public Executor executor = Runnable::run;
}
