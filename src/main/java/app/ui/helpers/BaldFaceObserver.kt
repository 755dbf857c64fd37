/*
 * Reacts to values from the bald face view model, with type choosing which value it expects and
 * how the screen responds. Type 0 takes a Uri: a null or empty uri returns the screen to its pick
 * state and deletes saved files under filesDir/HC/Photo, while any other uri is shown in
 * ivSelectedPhoto. Type 1 takes a Boolean and, on true, locks the sticker view and hands a type 1
 * BaldFacePhotoSaver to AnalyticsUtils.showInterstitial. Every other type takes an Int sticker
 * count that decides whether btnDone gets a click listener.
 */
package app.ui.helpers

import android.net.Uri
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment
import java.io.File

class BaldFaceObserver(
    private val baldFaceFragment: BaldFaceFragment,
    private val type: Int
): (Any?) -> Unit{

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast allows null, and the empty-string test catches Uri.EMPTY, which
                // BaldFaceClickListener id 2 sets after a discard.
                if ((value as Uri?) == null || value.toString().isEmpty()) {
                    n_2.clearImage(baldFaceFragment.binding!!.ivSelectedPhoto)
                    baldFaceFragment.binding!!.ivSelectedPhoto.setImageBitmap(null)
                    b_2.show(baldFaceFragment.binding!!.clCaptureCamera)
                    b_2.show(baldFaceFragment.binding!!.clUploadPhoto)
                    b_2.hide(baldFaceFragment.binding!!.fabSticker)

                    // Remove previously saved edited photos
                    val context = baldFaceFragment.context
                    if (context != null) {
                        val imageCan = File("${context.filesDir.absolutePath}/HC/Photo")
                        if (imageCan.exists()) {
                            val photoImage = imageCan.listFiles()
                            // listFiles can return null, hence the null-or-empty check; only
                            // direct entries of the folder are deleted, and the folder itself is
                            // kept.
                            if (!photoImage.isNullOrEmpty()) photoImage.forEach { photo ->
                                photo.delete()
                            }
                        }
                    }
                } else {
                    baldFaceFragment.binding!!.ivSelectedPhoto.setImageURI(value)
                    b_2.hide(baldFaceFragment.binding!!.clCaptureCamera)
                    b_2.hide(baldFaceFragment.binding!!.clUploadPhoto)
                    b_2.show(baldFaceFragment.binding!!.fabSticker)
                }
            }
            1 -> {
                if ((value as Boolean?) == true) {
                    baldFaceFragment.binding!!.sticker.setLocked(true)

                    AnalyticsUtils.showInterstitial(baldFaceFragment, "full_category", BaldFacePhotoSaver(baldFaceFragment, 1))
                }
            }
            else -> {
                // A null or zero count takes the branch below, so btnDone has no listener until a
                // sticker count above 0 arrives, for example 1.
                if ((value as Int?) != null && value > 0) {
                    b_2.show(baldFaceFragment.binding!!.toolbar.btnDone)
                    // Type 6 reaches the else branch of BaldFaceClickListener, which sets
                    // themes to true.
                    baldFaceFragment.binding!!.toolbar.btnDone.setOnClickListener(
                        BaldFaceClickListener(baldFaceFragment, 6)
                    )
                } else {
                    b_2.hide(baldFaceFragment.binding!!.toolbar.btnDone)
                    baldFaceFragment.binding!!.toolbar.btnDone.setOnClickListener(null)
                }
            }
        }
    }
}
