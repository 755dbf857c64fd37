/*
 * Vungle app-open ad adapter for mediation that passes its configuration, load callback and Vungle
 * callback straight to the base class.
 */
package vungle.adapter

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.d_2
import vungle.base.VungleAppOpenAdBase
import vungle.callback.VungleCallback

class VungleAppOpenAdAdapter(
    mediationAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<*, *>,
    vungleCallback: VungleCallback
) :
    VungleAppOpenAdBase(mediationAdConfiguration, mediationAdLoadCallback, vungleCallback) {
    override fun loadAd(
        damBackground: d_2?,
        mediationAdConfiguration: MediationAppOpenAdConfiguration
    ) {
    }

    /**
     * Returning null means this adapter supplies no bidding token for the configuration.
     */
    override fun getBiddingToken(mediationAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }
}
