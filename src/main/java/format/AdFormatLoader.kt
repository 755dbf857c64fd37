package format

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import banner.BannerCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import config.AdConfigRepository
import config.AdId
import nativead.NativeAdManager
import openad.AppOpenManager

/**
 * Loads the formats shown in place: banners into their container, and open ads through the shared
 * [AppOpenManager]. The instance built with kind 4 is the shared one that [getInstance] returns.
 */
class AdFormatLoader(
    @JvmField val nativeManager: NativeAdManager,
    @JvmField val bannerManager: BannerManager,
    kind: Int
) {
    @JvmField
    val openAdManager: Lazy<Any> = lazy {
        AppOpenManager.instance ?: AppOpenManager(nativeManager.context).also { AppOpenManager.instance = it }
    }

    init {
        if (kind == 4) instance = this
    }

    /** Loads the open ad of [placementKey]; [callback] hears when the load ends. */
    fun loadOpenAd(placementKey: String, callback: OpenAdCallback?) {
        val repo = bannerManager.configRepository
        val adId = repo.activeIds(repo.collectionFor(placementKey, "open")).firstOrNull { it.network == "admob" }
        if (!repo.isEnabled() || adId == null) {
            callback?.onFailed("Load open error, open ads does not configured")
            return
        }
        (openAdManager.value as AppOpenManager).load(adId.id, callback)
    }

    /** Loads a banner of the first active AdMob id into [container]. */
    fun showBanner(
        activity: Activity,
        placementKey: String,
        collectionId: String,
        units: ArrayList<AdId>,
        container: ViewGroup,
        callback: BannerCallback?
    ) {
        val adId = units.firstOrNull { it.active && it.network == "admob" }
        if (adId == null) {
            container.visibility = View.GONE
            callback?.onFailed()
            return
        }
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = adId.id
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                container.removeAllViews()
                container.addView(adView)
                callback?.onLoaded(adView)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TAG::", "banner $placementKey ($collectionId) failed: ${loadAdError.message}")
                container.visibility = View.GONE
                callback?.onFailed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        @JvmField
        var instance: AdFormatLoader? = null

        /** The shared loader; it also makes sure the shared [AppOpenManager] exists. */
        @JvmStatic
        fun getInstance(context: Context): AdFormatLoader {
            val loader = instance ?: AdFormatLoader(NativeAdManager(context), BannerManager(context), 4)
            loader.openAdManager.value
            return loader
        }
    }
}
