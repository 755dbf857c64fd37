/*
 * Runs an action chosen by type: type 0 calls handleBackPress, and any other type saves the
 * fragment's frame view as a JPEG and moves on with it. The save reads the view's drawing cache,
 * compresses it at quality 100 into memory, writes it to filesDir/HC/Photo under a name made from
 * the current millis, and passes the file uri string as the "photo" argument to the active face
 * destination. If the write throws, the stack trace is printed and navigation is skipped.
 */
package app.ui.helpers

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.AnalyticsUtils
import com.lanvetra.pranksounds.funnyjoke.R
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.BaldFaceFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class BaldFacePhotoSaver(
    private val baldFaceFragment: BaldFaceFragment,
    private val type: Int
): Runnable{

    override fun run() {
        when(type){
            0 -> baldFaceFragment.handleBackPress()
            else -> {
                baldFaceFragment.binding!!.frame.isDrawingCacheEnabled = true
                val bitmap: Bitmap = baldFaceFragment.binding!!.frame.drawingCache
                val path = baldFaceFragment.requireContext().filesDir.absolutePath + "/HC/Photo"
                if (!File(path).exists()) File(path).mkdirs()
                val outputFile = File(File(path), "${System.currentTimeMillis()}.jpg")
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                try {
                    FileOutputStream(outputFile).use { fos ->
                        fos.write(baos.toByteArray())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                val image = Uri.fromFile(outputFile).toString()
                AnalyticsUtils.navigate(baldFaceFragment, R.id.action_baldFaceFragment_to_activeFaceFragment, Bundle().apply {
                    putString("photo", image)
                })
            }
        }
    }
}
