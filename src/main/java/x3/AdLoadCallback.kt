package x3

import ads.callback.RewardedInterstitialState

/** Result of a rewarded-interstitial load. */
interface AdLoadCallback {
    fun onAdLoaded(state: RewardedInterstitialState)

    fun onAdFailed(message: String?)
}
