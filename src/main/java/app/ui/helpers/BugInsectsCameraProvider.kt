/*
 * Value supplier for BugInsectsCameraFragment, chosen by type. Type 0 returns the bugInsect from
 * the fragment's viewModel, and the cast throws unless that is a BugInsectsCameraFragmentArgs. Any
 * other type returns a new ProcessCameraProvider future for the fragment's context.
 */
package app.ui.helpers

import androidx.camera.lifecycle.ProcessCameraProvider
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BugInsectsCameraFragment

class BugInsectsCameraProvider(val fragment: BugInsectsCameraFragment, val type: Int) : () -> Any? {
    override final fun invoke(): Any? {
        when (this.type) {
            0 ->
                return (fragment.viewModel as BugInsectsCameraFragmentArgs).bugInsect

            else -> {
                val cameraProviderFuture = ProcessCameraProvider.getInstance(fragment.requireContext())
                return cameraProviderFuture
            }
        }
    }
}
