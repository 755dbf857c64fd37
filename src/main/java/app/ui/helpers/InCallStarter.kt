/*
 * Runnable for InCallFragment, chosen by type. Type 0 ends the call through the fragment. Any
 * other type binds a camera preview to the fragment's lifecycle, using the fragment's own
 * cameraSelector and the provider from its controllerFuture.
 */
package app.ui.helpers

import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import app.binding.FragmentInCallBinding
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.InCallFragment

class InCallStarter(val fragment: InCallFragment, val type: Int) : java.lang.Runnable {
    override final fun run() {
        when (this.type) {
            0 ->
                fragment.endCall();

            else -> {
                // get() blocks until the provider future completes, and it rethrows the future's
                // failure here, outside the try below.
                val cameraProvider = fragment.controllerFuture.value.get() as ProcessCameraProvider

                val imagePreview: Preview = Preview.Builder().build()
                // A null binding, meaning the view is destroyed, skips binding, so nothing is
                // attached to the lifecycle.
                val fragmentInCallBinding = fragment._binding as FragmentInCallBinding?;
                if (fragmentInCallBinding != null) {
                    val inCallCameraPreview = fragmentInCallBinding.previewView;
                    if (inCallCameraPreview != null) {
                        val surfaceProvider = inCallCameraPreview.surfaceProvider;
                        if (surfaceProvider != null) {
                            imagePreview.setSurfaceProvider(surfaceProvider);
                            // Read on each run, so the selector the fragment holds at that moment
                            // is used. unbindAll then lets the new binding replace the earlier
                            // one, and binding errors are only printed.
                            var cameraSelector = fragment.cameraSelector;
                            try {
                                cameraProvider.unbindAll();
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
