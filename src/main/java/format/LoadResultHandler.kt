package format

import android.util.Log
import callback.LoadErrorCallback

/**
 * Load result of a reward (kind 1) or reward-interstitial (kind 0) collection: a loaded ad is
 * cached under the collection id, and a failure goes to the caller's error callback.
 */
class LoadResultHandler(
    private val kind: Int,
    private val manager: FullscreenAdManager,
    private val collectionId: String,
    private val callback: Any?
) {
    fun onLoaded(ad: Any) {
        manager.loadedAds[collectionId] = ad
        manager.loadingKeys.remove(collectionId)
        Log.d("TAG::", "loaded: $collectionId")
    }

    fun onFailed(message: String) {
        manager.loadingKeys.remove(collectionId)
        when (kind) {
            1 -> (callback as LoadErrorCallback?)?.onError(message)
            else -> (callback as com.facebook.a_2?)?.a(message)
        }
    }
}
