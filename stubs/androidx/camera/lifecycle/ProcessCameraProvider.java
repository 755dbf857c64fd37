// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle): binds use cases to a camera for
// as long as a lifecycle owner is started. The camera is a device: binding only asks the Preview's
// surface provider for its surface, and no frames come.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<Preview> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** The process's one provider, already available. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Binds the use cases to the selected camera; they are unbound when the owner is destroyed.
     * Fails, as CameraX does, when the owner is already destroyed.
     */
    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, Object... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case group with destroyed lifecycle.");
        }
        for (Object useCase : useCases) {
            if (useCase instanceof Preview) {
                Preview preview = (Preview) useCase;
                bound.add(preview);
                preview.attach(cameraSelector);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                for (Object useCase : useCases) {
                    if (useCase instanceof Preview && bound.remove(useCase)) {
                        ((Preview) useCase).detach();
                    }
                }
            }
        });
        return cameraSelector;
    }

    public void unbindAll() {
        for (Preview preview : bound) {
            preview.detach();
        }
        bound.clear();
    }
}
