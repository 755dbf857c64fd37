// Stand-in for CameraX's PreviewView (camera-view). The camera is a device: no frames arrive in
// this build, so the view stays empty. Fields keep the R8 names its callers use.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import previewimpl.PreviewImplementation;
import preview.SurfaceRequest;

public class PreviewView extends FrameLayout {
    /** Implementation mode: 0 performance (SurfaceView), 1 compatible (TextureView). */
    public int b;
    /** The view that draws the frames. */
    public PreviewImplementation c;
    /** How frames are fitted into the view. */
    public Object d;
    /** The preview stream state. */
    public Object g;
    /** The observer of the current camera's stream state. */
    public final AtomicReference<Object> h = new AtomicReference<>();
    /** Info of the camera now feeding the view. */
    public Object j;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final androidx.camera.core.Preview.SurfaceProvider surfaceProvider =
            new androidx.camera.core.Preview.SurfaceProvider() {
                @Override
                public void onSurfaceRequested(androidx.camera.core.SurfaceRequest request) {
                    showSurface(true);
                }

                @Override
                public void onSurfaceReleased(androidx.camera.core.SurfaceRequest request) {
                    showSurface(false);
                }
            };
    private android.widget.TextView surfaceLabel;

    /** What a Preview is given to draw into this view. */
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** A bound camera shows as a dark surface marked "Camera" at its foot; with none the view is empty. */
    private void showSurface(boolean shown) {
        if (shown && surfaceLabel == null) {
            setBackgroundColor(0xFF263238);
            surfaceLabel = new android.widget.TextView(getContext());
            surfaceLabel.setText("Camera");
            surfaceLabel.setTextColor(0xFFB0BEC5);
            surfaceLabel.setTextSize(16);
            surfaceLabel.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            addView(surfaceLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM));
        } else if (!shown && surfaceLabel != null) {
            removeView(surfaceLabel);
            surfaceLabel = null;
            setBackground(null);
        }
    }

    /** Whether a TextureView must draw the request (compatible mode). */
    public static boolean b(SurfaceRequest request, int mode) {
        return mode == 1;
    }
}
