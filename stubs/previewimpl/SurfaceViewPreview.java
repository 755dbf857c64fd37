// Stand-in for CameraX's SurfaceViewImplementation. No camera frames reach it in this build.
package previewimpl;

import androidx.camera.view.PreviewView;

import listeners.ConsentFormLoadSuccessListener;
import preview.SurfaceRequest;

public final class SurfaceViewPreview extends PreviewImplementation {
    public SurfaceViewPreview(PreviewView previewView, Object transformation) {
        super(previewView, transformation);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, ConsentFormLoadSuccessListener onSurfaceNotInUse) {
    }
}
