// Stand-in for ExoPlayer's HandlerWrapper under a new name; hands on to an android.os.Handler.
package platform;

import android.os.Handler;

public class SystemEventHandler {
    private final Handler handler;

    public SystemEventHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
