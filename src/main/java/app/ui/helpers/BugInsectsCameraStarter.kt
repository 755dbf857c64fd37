/*
 * Runnable for BugInsectsCameraFragment, chosen by type. Type 0 goes back through
 * navigateBackWithAd with the "full_back_category" placement and no target. Any other type binds a
 * front-camera preview to the fragment's lifecycle.
 */
package app.ui.helpers

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.binding.FragmentBugInsectsCameraBinding
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectsCameraFragment

class BugInsectsCameraStarter(val fragment: BugInsectsCameraFragment, val type: Int) : java.lang.Runnable {
    override final fun run() {
        when (this.type) {
            0 ->
                AnalyticsUtils.navigateBackWithAd(fragment, null, "full_back_category");

            else -> {
                // get() blocks the calling thread until the provider future completes, and it
                // rethrows the future's failure here, outside the try below.
                val cameraProvider = fragment.cameraProviderFuture.get() as ProcessCameraProvider

                val imagePreview: Preview = Preview.Builder().build()
                // A null binding, meaning the view is gone, skips the camera entirely, and the
                // preview built above goes unused.
                val fragmentBugInsectsCameraBinding = fragment._binding as FragmentBugInsectsCameraBinding?;
                if (fragmentBugInsectsCameraBinding != null) {
                    val bugInsectsCameraPreview = fragmentBugInsectsCameraBinding.preview;
                    if (bugInsectsCameraPreview != null) {
                        val surfaceProvider = bugInsectsCameraPreview.surfaceProvider;
                        if (surfaceProvider != null) {
                            imagePreview.setSurfaceProvider(surfaceProvider);
                            // Use the front camera
                            var cameraSelector: CameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

                            // unbindAll clears this provider's earlier use cases, so a second run
                            // rebinds instead of failing on a preview that is already bound. A
                            // failure such as no front camera matching the selector is only
                            // printed, and the view shows no preview.
                            try {
                                // Unbind use cases before rebinding
                                cameraProvider.unbindAll();

                                // Bind use cases to camera
                                cameraProvider.bindToLifecycle(fragment, cameraSelector, imagePreview);
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        }

                    }
                }
            }
        }
    }
}
