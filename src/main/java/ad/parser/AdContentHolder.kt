package ad.parser

import adapi.InterstitialLoadListener
import adapi.LoadedInterstitial
import ads.config.AdUnitItem
import android.app.Activity
import app.ads2.AdCallback
import app.ads3.PreloadInterstitial

/**
 * Load result of one ad unit, by role (kind). Kind 13 is one unit of a PreloadInterstitial
 * collection: a loaded ad goes to [callback]; a failed unit is dropped and the collection is
 * loaded again with the units left. Any other kind passes the result to an [AdCallback].
 * The holder also keeps the launchers registered with it.
 */
class AdContentHolder @JvmOverloads constructor(
    @JvmField val callback: Any?,
    @JvmField val activity: Any? = null,
    @JvmField val owner: Any? = null,
    @JvmField val units: Any? = null,
    @JvmField val unit: Any? = null,
    @JvmField val key: String? = null,
    @JvmField val kind: Int = 0
) {
    @JvmField
    val launchers = ArrayList<Any>()

    fun onAdReady(ad: Any) {
        when (kind) {
            13 -> (callback as InterstitialLoadListener?)?.onAdLoaded(ad as LoadedInterstitial)
            else -> (callback as AdCallback?)?.onSuccess(ad)
        }
    }

    fun onAdFailed() {
        when (kind) {
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val rest = ArrayList((units as List<AdUnitItem>?).orEmpty())
                rest.remove(unit)
                (owner as PreloadInterstitial).loadAd(
                    activity as Activity, key!!, rest, callback as InterstitialLoadListener?
                )
            }
            else -> (callback as AdCallback?)?.onError(NullPointerException("Load ad error, no fill"))
        }
    }

    fun register(launcher: Any) {
        launchers.add(launcher)
    }

    // Under the same R8 name, a player's media period queue tracker (DispatchTask kinds 17 and
    // 22) and a native ad's click target (ClickDispatcher kind 6).
    @JvmField var items: Any? = null
    @JvmField var head: Any? = null
    @JvmField var selected: Any? = null
    @JvmField var current: Any? = null
    @JvmField var source: Any? = null
    @JvmField var actionHandler: Any? = null
    @JvmField var link: Any? = null

    /** Updates the tracked periods for a new timeline; no player runs here. */
    fun refresh(timeline: Any?) {}

    /** Updates the tracked tracks for a new timeline; no player runs here. */
    fun refreshTracks(timeline: Any?) {}

    companion object {
        /** The current period: the head of the queue when there is one. */
        @JvmStatic
        fun resolveCurrent(host: Any?, items: List<*>?, head: Any?, source: Any?): Any? = head ?: items?.firstOrNull()

        /** The current track: the head of the queue when there is one. */
        @JvmStatic
        fun resolveCurrentTrack(host: Any?, items: List<*>?, head: Any?, source: Any?): Any? = head ?: items?.firstOrNull()
    }
}
