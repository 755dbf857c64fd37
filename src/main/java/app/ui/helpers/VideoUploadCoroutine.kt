package app.ui.helpers

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun videoUploadCoroutine(
    scope: CoroutineScope,
    mediaDuration: Long,
    fragment: AddNewCallModelFragment,
    uri: Uri?
){
    // Only clips longer than 3 s and shorter than 90 s are accepted
    if (mediaDuration in 3001..89999) {
        // Both bounds are exclusive. Exactly 3000 ms or 90000 ms is rejected, as is 0.
        val videoAsync = scope.async(Dispatchers.IO) {
            videoPickCoroutine(
                fragment,
                uri
            )
        }
        val video = videoAsync.await()
        b_2.hide(fragment.binding!!.ivAddVideo)
        b_2.hide(fragment.binding!!.tvAddVideo)
        b_2.show(fragment.binding!!.ivClearVideo)

        n_2.loadUri(video, fragment.binding!!.btnUploadVideo)
        b_2.show(fragment.binding!!.btnUploadVideo)
        val callModel = fragment.callModel
        val retriever = MediaMetadataRetriever()
        // The stored duration comes from the uri returned by videoPickCoroutine, not from
        // mediaDuration.
        // The retriever is released before parsing. A missing or non-numeric duration is stored as
        // 0, and a copy that cannot be read is refused.
        val duration = try {
            retriever.setDataSource(fragment.requireContext(), video)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } catch (e: RuntimeException) {
            AnalyticsUtils.showToast(fragment, "Invalid video")
            return
        } finally {
            retriever.release()
        }
        callModel.duration = duration?.toLongOrNull() ?: 0L
        callModel.video = video.toString()
        AnalyticsUtils.logEvent(fragment, "success_upload_video_new", null)
    } else {
        AnalyticsUtils.showToast(fragment, "Invalid video")
    }
}
