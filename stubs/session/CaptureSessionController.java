// Stand-in for a CameraX piece under a new name (CaptureSession): opening a session; no camera here, so it fails.
package session;

import android.hardware.camera2.CameraDevice;
import java.util.List;

public class CaptureSessionController {
    public static pending.PendingResult openSession(CaptureSessionController controller, CameraDevice device,
                                                    params.SessionConfig config, List<?> surfaces) {
        FailedResult result = new FailedResult();
        result.completeExceptionally(new IllegalStateException("No camera device"));
        return result;
    }

    static final class FailedResult extends futures.ResultFuture<Object> implements pending.PendingResult {
    }
}
