/*
 * Takes the uri from an activity result (it may be null), awaits imagePickCoroutine for it on the
 * IO dispatcher, then passes the returned uri to n_2.loadUri with the avatar view and stores its
 * string form as the call model's avatar, so the caller suspends until the pick is handled.
 */
package app.ui.helpers

import androidx.activity.result.ActivityResult
import com.facebook.appevents.AnalyticsUtils
import com.facebook.appevents.n_2
import com.facebook.applinks.b_2
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun avatarPickCoroutine(scope: CoroutineScope, result: ActivityResult, fragment: AddNewCallModelFragment){
    val uri = result.data?.data
    val image = scope.async(Dispatchers.IO) { imagePickCoroutine(fragment, uri) }.await()
    n_2.loadUri(image, fragment.binding!!.ivAvatarModelAdd)
    val callModel = fragment.callModel
    callModel.avatar = image.toString()
    b_2.hide(fragment.binding!!.ivIconAdd)
    AnalyticsUtils.logEvent(fragment, "success_upload_photo_new", null)
}
