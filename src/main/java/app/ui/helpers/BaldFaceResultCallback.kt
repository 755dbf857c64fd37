/*
 * Receives activity results for the bald face screen, with callbackId telling which launch the
 * result belongs to. Id 0 expects a permission Boolean and opens the camera when it is granted,
 * otherwise it shows the denial through AnalyticsUtils. Id 1 expects a gallery result and passes
 * its data uri to selectionState. Any other id passes the fragment's own photoUri instead; both of
 * these act only on RESULT_OK.
 */
package app.ui.helpers

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment

class BaldFaceResultCallback(
    private val baldFaceFragment: BaldFaceFragment,
    private val callbackId: Int
): ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when(callbackId){
            0 -> {
                if (result as Boolean) {
                    baldFaceFragment.openCamera()
                } else {
                    AnalyticsUtils.showPermissionDenied(baldFaceFragment)
                }
            }
            1 -> {
                result as ActivityResult
                if (result.resultCode == AppCompatActivity.RESULT_OK) {
                    val intentData = result.data
                    val uri = intentData?.data
                    // The uri can be null when the result has no data, and BaldFaceObserver type 0
                    // treats that like no photo.
                    baldFaceFragment.viewModel.selectionState.j(uri)
                }
            }
            else -> {
                result as ActivityResult
                if (result.resultCode == AppCompatActivity.RESULT_OK)
                    baldFaceFragment.viewModel.selectionState.j(baldFaceFragment.photoUri)
            }
        }
    }
}
