// Stand-in for CameraX's TextureViewImplementation. No camera frames reach it in this build.
package previewimpl;

import androidx.camera.view.PreviewView;

import java.util.concurrent.atomic.AtomicReference;

import listeners.ConsentFormLoadSuccessListener;
import preview.SurfaceRequest;

public final class TextureViewPreview extends PreviewImplementation {
    public boolean released;
    public AtomicReference<Object> nextFrameListener = new AtomicReference<>();

    public TextureViewPreview(PreviewView previewView, Object transformation) {
        super(previewView, transformation);
    }

    /**
     * Ignores the request, while CameraX's TextureViewImplementation provides it a surface from
     * its TextureView.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequest request, ConsentFormLoadSuccessListener onSurfaceNotInUse) {
    }
}
