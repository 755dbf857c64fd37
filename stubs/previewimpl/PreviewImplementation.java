// Stand-in for CameraX's PreviewViewImplementation: draws a camera preview into a PreviewView.
package previewimpl;

import androidx.camera.view.PreviewView;

import listeners.ConsentFormLoadSuccessListener;
import preview.SurfaceRequest;

public abstract class PreviewImplementation {
    public final PreviewView previewView;
    public final Object transformation;

    protected PreviewImplementation(PreviewView previewView, Object transformation) {
        this.previewView = previewView;
        this.transformation = transformation;
    }

    /** The camera gives its frames; onSurfaceNotInUse is told when the surface is let go. */
    public abstract void onSurfaceRequested(SurfaceRequest request, ConsentFormLoadSuccessListener onSurfaceNotInUse);
}
