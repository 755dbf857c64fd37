/*
 * Handles clicks for the bald face screen, where one listener class serves several buttons and the
 * callbackId fixed at construction picks the action. Ids 0 and 3 call the fragment's
 * handleBackPress and openCamera. Ids 1 and 2 dismiss the discard dialog, and id 2 also removes
 * every sticker and resets selectionState. Id 4 opens the gallery, id 5 opens the sticker picker,
 * and any other id sets themes to true. Most branches then pass a named event to
 * AnalyticsUtils.logEvent.
 */
package app.ui.helpers

import android.content.Intent
import android.net.Uri
import android.view.View
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment
import app.sounds.ui.MainNavFragment

class BaldFaceClickListener(
    private val baldFaceFragment: BaldFaceFragment,
    private val callbackId: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (callbackId) {
            0 -> baldFaceFragment.handleBackPress()
            1 -> {
                baldFaceFragment.discardDialog?.dismiss()
                AnalyticsUtils.logEvent(baldFaceFragment, "click_cancel_popup_dc", null)
            }
            2 -> {
                // The count is read after clearing, so logo gets the post-removal sticker
                // count.
                baldFaceFragment.binding!!.sticker.removeAllStickers()
                baldFaceFragment.viewModel.logo.j(baldFaceFragment.binding!!.sticker.stickerCount)
                // Uri.EMPTY has an empty string form, so BaldFaceObserver type 0 takes it as no
                // photo and puts the screen back into its pick state.
                baldFaceFragment.viewModel.selectionState.j(Uri.EMPTY)
                baldFaceFragment.discardDialog?.dismiss()
                AnalyticsUtils.logEvent(baldFaceFragment, "click_discard_popup", null)
            }
            3 -> baldFaceFragment.openCamera()
            4 -> {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
                }
                baldFaceFragment.galleryLauncher.launch(intent)
                AnalyticsUtils.logEvent(baldFaceFragment, "click_photo", null)
            }
            5 -> {
                MainNavFragment(baldFaceFragment::onStickerSelected).show(baldFaceFragment.childFragmentManager, null)
                AnalyticsUtils.logEvent(baldFaceFragment, "click_edit_photo", mapOf(
                    "screen_id" to if (baldFaceFragment.binding!!.sticker.stickerCount > 0) "edited"
                    else "not_edited"))
            }
            else -> {
                baldFaceFragment.viewModel.themes.j(true)
                AnalyticsUtils.logEvent(baldFaceFragment, "click_done_edited", null)
            }
        }
    }
}
