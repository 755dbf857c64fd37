// Stand-in for CameraX's ProcessCameraProvider entry point under a new name.
package app.provider;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return ProcessCameraProvider.getInstance(context);
    }
}
