package format

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import banner.BannerCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import config.AdConfigRepository

/**
 * Preloads banner views: a loaded view is kept under its collection id ("banner_backup" for the
 * backup) until a placement takes it.
 */
class BannerManager(context: Context) {
    @JvmField
    val configRepository: AdConfigRepository =
        AdConfigRepository.instance ?: AdConfigRepository(context).also { AdConfigRepository.instance = it }

    @JvmField
    val views = HashMap<String, View>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    fun load(activity: Activity, key: String, callback: BannerCallback?) {
        val collectionId = if (key == "banner_backup") key else configRepository.collectionFor(key, "banner")
        val adId = configRepository.activeIds(collectionId).firstOrNull { it.network == "admob" }
        if (collectionId == null || adId == null || views.containsKey(collectionId) ||
            !loadingKeys.add(collectionId)
        ) {
            callback?.onFailed()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adId.id
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                loadingKeys.remove(collectionId)
                views[collectionId] = adView
                callback?.onLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TAG::", "banner preload failed: $key ${loadAdError.message}")
                loadingKeys.remove(collectionId)
                callback?.onFailed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }
}
