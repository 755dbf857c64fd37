package openad

import adcore.AdCallback
import com.applovin.impl.adview.a0_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.veltelix.ads.AdmobOpenAppManager

/** AdMob load result of one open-ad unit, passed on to [callback]. */
class AdmobOpenAdLoadCallback(
    private val manager: AdmobOpenAppManager,
    private val callback: AdCallback<AppOpenAd>
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        // The manager keeps the ad and its load time for the foreground show.
        manager.appOpenAd = ad
        manager.loadTimeMillis = a0_2.b()
        callback.onSuccess(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        callback.onError(NullPointerException("Load ad error ${loadAdError.message}"))
    }
}
