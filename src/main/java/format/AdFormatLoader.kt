package format

import adcallback.AdViewListener
import adconfig.AdSource
import adconfig.BannerLoader
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import banner.BannerCallback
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
        BannerLoader(AdSource(id = adId.id)).loadBanner(activity, null, object : AdViewListener {
            override fun onLoaded(view: View?) {
                container.removeAllViews()
                container.addView(view)
                container.visibility = View.VISIBLE
                callback?.onLoaded(view)
            }

            override fun onFailed() {
                container.visibility = View.GONE
                callback?.onFailed()
            }
        })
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
