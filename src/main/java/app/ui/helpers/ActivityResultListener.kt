/*
 * Handles the results of the add-call screen's pickers. Id 0 launches avatar processing in the
 * fragment's lifecycle scope. Any other id reads the chosen video's duration with
 * MediaMetadataRetriever and then launches the upload coroutine with that duration. Results whose
 * code is not RESULT_OK are ignored.
 */
package app.ui.helpers

import android.app.Activity
import android.media.MediaMetadataRetriever
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import kotlinx.coroutines.launch

class ActivityResultListener(val fragment: AddNewCallModelFragment, val id: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(it: ActivityResult) {
        when (id) {
            0 -> {
                if (it.resultCode == Activity.RESULT_OK)
                    fragment.lifecycleScope.launch(block = AvatarPickCoroutine(it, fragment))
            }

            else ->
                if (it.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK result without a Uri throws NullPointerException here.
                    val videoUri = it.data?.data!!

                    val retriever = MediaMetadataRetriever()
                    val durationValue = try {
                        retriever.setDataSource(fragment.requireContext(), videoUri)
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    } catch (e: RuntimeException) {
                        // If the retriever cannot open the source, the result is dropped without a
                        // launch, and finally still releases the retriever.
                        return
                    } finally {
                        retriever.release()
                    }

                    // A missing or non-numeric duration becomes 0. For example, "4500" gives 4500
                    // ms.
                    val durationMs = durationValue?.toLongOrNull() ?: 0L
                    fragment.lifecycleScope.launch(block = VideoUploadCoroutine(durationMs, fragment, videoUri))
                }
        }
    }

}
