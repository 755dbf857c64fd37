package ads.callback

import android.app.Activity
import app.ads2.AdUnitIdBlocker
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import ui.LoaderHolder
import x3.AdShowCallback

/**
 * Load results go to state.secondary when it is set; with a null secondary, only the failure
 * record happens. A loaded ad is kept in state.loadedAd.
 */
class RewardedLoadCallback(val state: LoaderHolder, val activity: Activity) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        (state.secondary as AdShowCallback?)?.onAdFailed(loadAdError.message)
        // state.primary must be a String, or this cast throws after the failure callback has
        // already run.
        AdUnitIdBlocker.instance?.recordLoadFailure(state.primary as String, loadAdError)
    }

    override fun onAdLoaded(interstitialAd: RewardedAd) {
        // The listener is attached before onAdLoaded is forwarded, so it is already in place if
        // the caller shows the ad right away.
        interstitialAd.onPaidEventListener = PaidEventListener(2, interstitialAd, activity)
        state.loadedAd = interstitialAd
        (state.secondary as AdShowCallback?)?.onAdLoaded(state)
    }
}
