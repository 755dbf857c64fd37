package openad

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdmobOpenAppManager

/** Show events of the AdMob open ad: once it is over, another may show. */
class AdmobOpenAdContentCallback(private val manager: AdmobOpenAppManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdmobOpenAppManager.showing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdmobOpenAppManager.showing = false
    }
}
