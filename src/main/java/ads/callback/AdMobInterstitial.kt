/*
 * Wraps one AdMob interstitial unit for the preloader. Load reports to an AdContentHolder, passing
 * this wrapper rather than the AdMob ad, and show hands the full-screen events to a
 * DismissCallback. The loaded ad is held between the two calls and used at most once.
 */
package ads.callback

import ad.parser.AdContentHolder
import adapi.LoadedInterstitial
import ads.dismiss.DismissCallback
import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd as AdMobAd

/** An AdMob interstitial unit of the preloader. */
class AdMobInterstitial(private val adUnitId: String) : LoadedInterstitial {
    private var ad: AdMobAd? = null

    override fun load(activity: Activity, callback: AdContentHolder) {
        AdMobAd.load(activity, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(loaded: AdMobAd) {
                ad = loaded
                callback.onAdReady(this@AdMobInterstitial)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // For kind 13 the holder reloads the collection without this unit.
                callback.onAdFailed()
            }
        })
    }

    override fun show(activity: Activity, callback: DismissCallback) {
        val loaded = ad
        if (loaded == null) {
            callback.onFailedToShow("No ad loaded")
            return
        }
        // Cleared before showing, so a second show fails at once with "No ad loaded".
        ad = null
        // Set before show so that the shown, dismissed and failed events reach the callback.
        loaded.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = callback.onShown()

            override fun onAdDismissedFullScreenContent() = callback.onDismissed()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = callback.onFailedToShow(adError.message)
        }
        loaded.show(activity)
    }
}
