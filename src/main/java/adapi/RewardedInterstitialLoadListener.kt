/*
 * Result of a rewarded-interstitial load: the loaded ad, or the failure message.
 */
package adapi

interface RewardedInterstitialLoadListener {
    fun onAdFailedToLoad(error: String)

    fun onAdLoadedInterstitial(loadedAd: LoadedRewardedInterstitial)
}
