package openad

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.veltelix.ads.AdxOpenAppManager

/** Show events of the AdX open ad: once it is over, another may show. */
class AdxOpenAdContentCallback(private val manager: AdxOpenAppManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdxOpenAppManager.showing = false
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdxOpenAppManager.showing = false
    }
}
