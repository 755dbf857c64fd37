package nativead

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.veltelix.ads.NativeAdView
import config.AdConfigRepository

/**
 * Native ads by collection id. A placement key stands for its first enabled unit, a unit key for
 * that unit. A shown ad leaves the cache and a new one is loaded for next time.
 */
class NativeAdManager(context: Context) {
    @JvmField
    val context: Context = context.applicationContext

    @JvmField
    val configRepository: AdConfigRepository =
        AdConfigRepository.getInstance(context)

    @JvmField
    val loadedAds = HashMap<String, NativeAd>()

    @JvmField
    val loadingKeys = LinkedHashSet<String>()

    /** The unit key shown when a placement has nothing loaded. */
    @JvmField
    var backupKey: String? = null

    private fun collectionFor(placementKey: String?, unitKey: String?): String? =
        if (unitKey != null) configRepository.collectionFor(unitKey) else configRepository.collectionFor(placementKey)

    /** Loads the native ad of a placement or unit; [onDone] runs when the load ends, loaded or not. */
    @JvmOverloads
    fun load(context: Context, placementKey: String? = null, unitKey: String? = null, onDone: Runnable? = null) {
        request(context, placementKey, unitKey, onDone) {}
    }

    private fun request(context: Context, placementKey: String?, unitKey: String?, onDone: Runnable?, onLoaded: (Any?) -> Unit) {
        val collectionId = collectionFor(placementKey, unitKey)
        val adId = configRepository.activeIds(collectionId).firstOrNull { it.network == "admob" }
        if (collectionId == null || adId == null || !loadingKeys.add(collectionId)) {
            onDone?.run()
            return
        }
        val cached = loadedAds[collectionId]
        if (cached != null) {
            loadingKeys.remove(collectionId)
            onLoaded(cached)
            onDone?.run()
            return
        }
        AdLoader.Builder(context, adId.id)
            .forNativeAd { ad ->
                loadingKeys.remove(collectionId)
                loadedAds[collectionId] = ad
                onLoaded(ad)
                onDone?.run()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d("TAG::", "native load failed: ${placementKey ?: unitKey} ${loadAdError.message}")
                    loadingKeys.remove(collectionId)
                    onDone?.run()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** Loads as [load]; [onResult] hears whether an ad of the placement or unit is loaded once it ends. */
    fun loadNative(context: Context, placementKey: String?, unitKey: String?, onResult: (Boolean) -> Unit) {
        load(context, placementKey, unitKey) { onResult(isLoaded(placementKey, unitKey)) }
    }

    /** Destroys every loaded ad and forgets it. */
    fun destroyAll() {
        loadedAds.values.forEach { it.destroy() }
        loadedAds.clear()
    }

    fun isLoaded(placementKey: String? = null, unitKey: String? = null): Boolean =
        collectionFor(placementKey, unitKey)?.let { loadedAds.containsKey(it) } == true

    /**
     * Shows the loaded ad (or the backup one) in [view] and loads the next; with none, the view is
     * hidden when [hideWhenEmpty].
     */
    fun show(
        fragment: Fragment,
        handler: Handler?,
        placementKey: String?,
        unitKey: String?,
        view: NativeAdView?,
        hideWhenEmpty: Boolean
    ) {
        if (view == null) return
        var collectionId = collectionFor(placementKey, unitKey)
        var ad = collectionId?.let { loadedAds.remove(it) }
        if (ad == null && backupKey != null) {
            collectionId = collectionFor(null, backupKey)
            ad = collectionId?.let { loadedAds.remove(it) }
        }
        if (ad == null) {
            if (hideWhenEmpty) view.visibility = View.GONE
        } else {
            view.showAd(ad)
        }
        fragment.context?.let { load(it, placementKey, unitKey, null) }
    }

    fun isReady(placementKey: String?, unitKey: String?): Boolean = isLoaded(placementKey, unitKey)

    /** Shows [nativeAd] when one is given, else as [show]. */
    fun showAd(
        fragment: Fragment,
        adPlacement: Any?,
        placementKey: String?,
        nativeAd: Any?,
        adView1: NativeAdView,
        ogAd: Boolean
    ) {
        if (nativeAd != null) {
            collectionFor(placementKey, null)?.let { loadedAds.remove(it) }
            adView1.showAd(nativeAd)
        } else {
            show(fragment, null, placementKey, null, adView1, ogAd)
        }
    }

    /** Loads the native ad of [placementKey]; [onLoaded] gets the ad, and is not called on failure. */
    fun loadAd(context: Context, placementKey: String?, adPlacement: Any?, onLoaded: (Any?) -> Unit) {
        request(context, placementKey, null, null, onLoaded)
    }
}
