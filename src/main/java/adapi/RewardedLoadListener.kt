/*
 * Result of a rewarded load: the loaded unit, or the failure message.
 */
package adapi

import rewarded.RewardedUnit

interface RewardedLoadListener {
    fun onAdFailedToLoad(error: String)

    fun onAdLoadedRewarded(loadedAd: RewardedUnit)
}
