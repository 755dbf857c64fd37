package app.ui.helpers

import android.net.Uri
import androidx.activity.result.ActivityResult
import com.lanvetra.pranksounds.funnyjoke.ui.fragment.AddNewCallModelFragment
import kotlinx.coroutines.CoroutineScope

/** Copies a picked image into the app's files and gives the copy's Uri (Uri.EMPTY on failure). */
fun imagePickCoroutine(fragment: AddNewCallModelFragment, uri: Uri?): Uri =
    ImagePickCoroutine(fragment, uri, null).invokeSuspend(Unit) as Uri

/** Copies a picked video into the app's files and gives the copy's Uri (Uri.EMPTY on failure). */
fun videoPickCoroutine(fragment: AddNewCallModelFragment, uri: Uri?): Uri =
    VideoPickCoroutine(fragment, uri, null).invokeSuspend(Unit) as Uri

/** The avatar pick, as the block ActivityResultListener launches in the fragment's scope. */
@Suppress("FunctionName")
fun AvatarPickCoroutine(result: ActivityResult, fragment: AddNewCallModelFragment): suspend CoroutineScope.() -> Unit =
    { avatarPickCoroutine(this, result, fragment) }

/** The video pick, as the block ActivityResultListener launches in the fragment's scope. */
@Suppress("FunctionName")
fun VideoUploadCoroutine(mediaDuration: Long, fragment: AddNewCallModelFragment, uri: Uri?): suspend CoroutineScope.() -> Unit =
    { videoUploadCoroutine(this, mediaDuration, fragment, uri) }
