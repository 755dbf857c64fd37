// Stand-in for CameraX's MainThreadAsyncHandler under a new name.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandlers {
    private static Handler handler;

    private MainThreadHandlers() {
    }

    public static synchronized Handler mainHandler() {
        if (handler == null) {
            // A plain Handler here, unlike CameraX, which creates an asynchronous one on the main
            // looper.
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
