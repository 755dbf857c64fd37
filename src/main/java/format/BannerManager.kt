/*
 * The caller passes a placement key, and the manager turns it into a collection id. It then picks
 * the first active AdMob id for that collection and starts one BannerLoader request, recording the
 * collection in loadingKeys while the request runs. When the request ends, the key is removed. A
 * loaded view is stored in views, and the callback hears success or failure.
 */
package format

import adcallback.AdViewListener
import adconfig.AdSource
import adconfig.BannerLoader
import android.app.Activity
import android.content.Context
import android.view.View
import banner.BannerCallback
import config.AdConfigRepository

/**
 * Preloads banner views: a loaded view is kept under its collection id ("banner_backup" for the
 * backup) until a placement takes it.
 */
class BannerManager(context: Context) {
    @JvmField
    val configRepository: AdConfigRepository =
        AdConfigRepository.getInstance(context)

    @JvmField
    val views = HashMap<String, View>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    fun load(activity: Activity, key: String, callback: BannerCallback?) {
        // The key banner_backup is used as is. Any other key is resolved through the config as a
        // banner collection, so load(activity, "banner_backup", cb) looks up ids for the
        // collection named banner_backup itself.
        val collectionId = if (key == "banner_backup") key else configRepository.collectionFor(key, "banner")
        val adId = configRepository.activeIds(collectionId).firstOrNull { it.network == "admob" }
        // The checks short-circuit in order, so loadingKeys.add runs only when everything else
        // passed. add returns false for a collection already in flight, which makes a second load
        // fail at once instead of starting a duplicate request. A collection that already has a
        // stored view also fails.
        if (collectionId == null || adId == null || views.containsKey(collectionId) ||
            !loadingKeys.add(collectionId)
        ) {
            callback?.onFailed()
            return
        }
        BannerLoader(AdSource(id = adId.id)).loadBanner(activity, null, object : AdViewListener {
            override fun onLoaded(view: View?) {
                // The in-flight mark is cleared before the view is stored, on both outcomes.
                // Without this, a failed collection could never be loaded again.
                loadingKeys.remove(collectionId)
                // The view is stored under the collection id, not under the placement key.
                // Placements that resolve to the same collection therefore share one preloaded
                // view.
                views[collectionId] = view!!
                callback?.onLoaded(view)
            }

            override fun onFailed() {
                loadingKeys.remove(collectionId)
                callback?.onFailed()
            }
        })
    }
}
