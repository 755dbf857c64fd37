/*
 * Result of an interstitial load: the loaded ad, or the failure message.
 */
package adapi

interface InterstitialLoadListener {
    fun onAdFailedToLoad(error: String)

    fun onAdLoaded(loadedAd: LoadedInterstitial)
}
