/*
 * Wraps one Mintegral interstitial for the preloader. A single listener takes both load and show
 * events and routes them through the callbacks saved by the latest load and show calls. Each load
 * builds a fresh handler, and show goes ahead only when that handler reports ready.
 */
package ads.mintegral

import ad.parser.AdContentHolder
import adapi.LoadedInterstitial
import ads.dismiss.DismissCallback
import android.app.Activity
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds

/** A Mintegral interstitial unit of the preloader. */
class MintegralInterstitial(private val placementId: String, private val unitId: String) : LoadedInterstitial {
    private var handler: MBNewInterstitialHandler? = null
    private var loadCallback: AdContentHolder? = null
    private var showCallback: DismissCallback? = null

    private val listener = object : NewInterstitialListener {
        override fun onResourceLoadSuccess(ids: MBridgeIds) {
            loadCallback?.onAdReady(this@MintegralInterstitial)
        }

        // Dropping the handler makes a later show fail at once with "No ad loaded".
        override fun onResourceLoadFail(ids: MBridgeIds, errorMsg: String) {
            handler = null
            loadCallback?.onAdFailed()
        }

        override fun onAdShow(ids: MBridgeIds) {
            showCallback?.onShown()
        }

        override fun onAdClose(ids: MBridgeIds) {
            showCallback?.onDismissed()
        }

        override fun onShowFail(ids: MBridgeIds, errorMsg: String) {
            showCallback?.onFailedToShow(errorMsg)
        }
    }

    override fun load(activity: Activity, callback: AdContentHolder) {
        // Saved before the load starts, so results go to the holder of the latest load.
        loadCallback = callback
        val newHandler = MBNewInterstitialHandler(activity, placementId, unitId)
        newHandler.setInterstitialVideoListener(listener)
        handler = newHandler
        newHandler.load()
    }

    override fun show(activity: Activity, callback: DismissCallback) {
        val ready = handler?.takeIf { it.isReady }
        if (ready == null) {
            callback.onFailedToShow("No ad loaded")
            return
        }
        // Saved before show so the show, close and failure events reach this callback.
        showCallback = callback
        ready.show()
    }
}
