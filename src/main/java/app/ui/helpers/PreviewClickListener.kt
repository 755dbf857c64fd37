/*
 * Handles the preview screen's buttons by index. Index 0 calls navigateBackWithAd with
 * "full_back_category" and logs "click_back_preview", index 1 calls saveImageToGallery and logs
 * the save, and any other index shares the picture. Sharing captures a bitmap of ivPreviewPhoto,
 * writes it as a JPEG under the app's files directory, and passes a FileProvider URI for that file
 * to a share chooser.
 */
package app.ui.helpers

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.content.FileProvider
import views.ViewFinder
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.PreviewBaldBeardFaceFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class PreviewClickListener(val fragment: PreviewBaldBeardFaceFragment,
                                   val index: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                AnalyticsUtils.navigateBackWithAd(fragment, null, "full_back_category")
                AnalyticsUtils.logEvent(fragment, "click_back_preview", null)

            }
            1 -> {
                fragment.saveImageToGallery()
                AnalyticsUtils.logEvent(fragment, "click_save_edited_photo", null)

            }

            else -> {
                // Save the previewed image as a JPEG in app storage, then share it
                val imageBitmap = ViewFinder.captureBitmap(fragment.binding!!.ivPreviewPhoto)
                val bos = ByteArrayOutputStream()
                // Quality 100 is the highest JPEG setting, and the whole encoded image sits in
                // memory in bos before any file is opened.
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                var dirPath = fragment.requireContext().filesDir.absolutePath + "/HC/Photo"
                var dir = File(dirPath)
                if (!dir.exists()) {
                    // mkdirs also creates the missing HC parent folder under filesDir.
                    dir.mkdirs()
                }
                // Each share writes a new file named by the current epoch milliseconds, and
                // earlier files stay in the folder.
                dir = File(dir, System.currentTimeMillis()
                        .toString() + ".jpg")
                // A failed write is logged and the share is skipped.
                try {
                    // use closes the stream even when write throws.
                    FileOutputStream(dir).use { it.write(bos.toByteArray()) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                val it = Intent(Intent.ACTION_SEND)
                it.type = "image/*"
                it.putExtra(
                        Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireActivity().applicationContext.getPackageName(), dir))
                // The share event is logged only after the chooser starts, so a failed write logs
                // nothing.
                fragment.startActivity(Intent.createChooser(it, "Share photo"))
                AnalyticsUtils.logEvent(fragment, "click_share_edited_photo", null)
            }
        }
    }
}
