/*
 * Creates a standard-size AdMob banner for one source's unit id, starts its load and returns the
 * view at once, before the result is known. The listener later gets the same view on success, or a
 * bare failure.
 */
package adconfig

import adcallback.AdViewListener
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Loads an AdMob banner of one source; collapsible banners name their [position]. */
class BannerLoader(private val source: AdSource) {
    fun loadBanner(context: Context, position: String?, listener: AdViewListener): AdView {
        val adView = AdView(context)
        // AdMob needs the size and the unit id set before loadAd is called.
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = source.id
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() = listener.onLoaded(adView)

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Log.d("TAG::", "banner ${source.id} ($position) failed: ${loadAdError.message}")
                listener.onFailed()
            }
        }
        adView.loadAd(AdRequest.Builder().build())
        return adView
    }
}
