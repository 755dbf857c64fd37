package format

import android.app.Activity
import android.content.Context
import config.AdConfigRepository
import config.AdId

/**
 * What the reward and reward-interstitial managers share: the config, the loaded ads by
 * collection id, and the collections whose load is under way.
 */
abstract class FullscreenAdManager(context: Context) {
    @JvmField
    val configRepository: AdConfigRepository =
        AdConfigRepository.getInstance(context)

    @JvmField
    val loadedAds = HashMap<String, Any>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    /** Loads the first active AdMob id of [units]; the result goes to [handler]. */
    fun load(activity: Activity, collectionId: String, units: ArrayList<AdId>, handler: LoadResultHandler) {
        val adId = units.firstOrNull { it.active && it.network == "admob" && it.id.isNotEmpty() }
        if (adId == null) {
            handler.onFailed("Ad was not configured")
            return
        }
        loadingKeys.add(collectionId)
        request(activity, adId.id, handler)
    }

    protected abstract fun request(activity: Activity, unitId: String, handler: LoadResultHandler)
}
