package interstitial

import ads.load.AdLoadCallBack
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import config.AdConfigRepository

/**
 * Interstitials by collection id. Keys are placement keys (their first enabled "full" unit) or
 * ad-unit keys. A show callback runs once the ad is dismissed or when there is none to show.
 */
class InterstitialManager(context: Context) {
    @JvmField
    val configRepository: AdConfigRepository =
        AdConfigRepository.getInstance(context)

    @JvmField
    val loadedAds = HashMap<String, InterstitialAd>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    /** The ad-unit key shown when the asked one has nothing loaded. */
    @JvmField
    var backupKey: String? = null

    /** Set while a fullscreen native screen follows the interstitial. */
    @JvmField
    var fullscreenShouldDismiss = false

    private fun collectionFor(key: String?): String? = configRepository.collectionFor(key, "full")

    /** Loads the interstitial for [key]; [onDone] runs when the load ends, loaded or not. */
    fun load(activity: Activity, key: String, onDone: Runnable?) {
        val collectionId = collectionFor(key)
        val adId = configRepository.activeIds(collectionId).firstOrNull { it.network == "admob" }
        if (collectionId == null || adId == null || loadedAds.containsKey(collectionId) ||
            !loadingKeys.add(collectionId)
        ) {
            onDone?.run()
            return
        }
        Log.d("TAG::", "interstitial load: $key -> $collectionId")
        InterstitialAd.load(activity, adId.id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loadingKeys.remove(collectionId)
                loadedAds[collectionId] = ad
                onDone?.run()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TAG::", "interstitial load failed: $key ${loadAdError.message}")
                loadingKeys.remove(collectionId)
                onDone?.run()
            }
        })
    }

    /** Shows the loaded interstitial for [key], else the backup one, else goes straight on. */
    fun show(activity: Activity, key: String, callback: Runnable?) {
        var collectionId = collectionFor(key)
        var ad = collectionId?.let { loadedAds.remove(it) }
        if (ad == null && backupKey != null) {
            collectionId = collectionFor(backupKey)
            ad = collectionId?.let { loadedAds.remove(it) }
        }
        if (ad == null) {
            callback?.run()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback?.run()
                load(activity, key, null)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callback?.run()
            }
        }
        ad.show(activity)
    }

    /** As [show], with the loading screen over the app for a second before the ad. */
    fun showWithLoading(activity: Activity, key: String, callback: Runnable?) {
        val loading = AdLoadCallBack(9)
        loading.open(activity)
        Handler(Looper.getMainLooper()).postDelayed({
            loading.close(activity)
            show(activity, key, callback)
        }, 1000L)
    }

    /** Loads the interstitial for [key] and shows it once the load ends. */
    fun loadAndShow(activity: Activity, key: String, callback: Runnable?) {
        load(activity, key) { show(activity, key, callback) }
    }
}
