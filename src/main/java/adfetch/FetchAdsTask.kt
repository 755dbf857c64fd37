package adfetch

import android.app.Activity
import android.app.Application
import adflow.AdResultListener
import com.ironsource.E_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that fetches a screen's ads. Ads are services that answer "no fill" here, so
 * the fetch ends at once and the listener carried by [loadCallback] is told the ads are ready.
 */
class FetchAdsTask(
    val application: Application,
    val activity: Activity,
    val loadCallback: E_2,
    val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (loadCallback.third as? AdResultListener)?.onAdsReady()
        return Unit
    }
}
