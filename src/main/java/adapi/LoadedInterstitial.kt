package adapi

import ad.parser.AdContentHolder
import ads.dismiss.DismissCallback
import android.app.Activity

/** An interstitial of any network: loaded through the holder, kept in the pool, shown once. */
interface LoadedInterstitial {
    fun load(activity: Activity, callback: AdContentHolder)

    fun show(activity: Activity, callback: DismissCallback)
}
