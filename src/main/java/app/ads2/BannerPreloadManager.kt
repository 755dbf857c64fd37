/*
 * Preloads one banner per ad unit and keeps each finished banner view by unit id. `preload`
 * follows the placement to its first enabled ad id and that id's unit id. It answers from
 * `loadedBanners` when a view is already stored. Otherwise it hands the unit's source list to
 * `load`. `loadingUnits` is the shared state between the two. `preload` adds a unit before calling
 * `load`, and `load` removes it on every early failure. This keeps one request per unit in flight.
 * The loader is given a BannerPreloadCallback holding this manager, the unit id and the sources.
 */
package app.ads2

import adcallback.AdViewListener
import adconfig.AdConfig
import adconfig.AdId
import adconfig.AdSource
import adconfig.Placement
import android.content.Context
import android.support.v4.media.session.b_2
import android.view.View
import preload.BannerPreloadCallback

class BannerPreloadManager(context: Context) {
    val adConfig: AdConfig
    /**
     * Banner views that have finished loading, keyed by unit id; a hit here skips any new request.
     */
    val loadedBanners: HashMap<String, View>
    /**
     * Unit ids with a request in flight; a unit stays here until `load` fails early or some other
     * code removes it.
     */
    val loadingUnits: LinkedHashSet<String>

    init {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig(context)
        }
        adConfig = AdConfig.instance!!
        loadedBanners = HashMap()
        loadingUnits = LinkedHashSet()
    }

    fun preload(context: Context, placementKey: String, listener: AdViewListener?) {
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig(context)
        }
        // Both maps are unchecked casts of the settings; a null settings object leaves them null,
        // and the placement then resolves to nothing.
        val placements = AdConfig.instance!!.getSettings()?.placements as Map<String, Placement>?
        if (AdConfig.instance == null) {
            AdConfig.instance = AdConfig(context)
        }
        val adIds = AdConfig.instance!!.getSettings()?.adIds as Map<String, AdId>?
        val placement = placements?.get(placementKey)
        val enabledIds = placement?.adIdKeys
            ?.filter { adIds?.get(it)?.enabled == true }
            ?.toMutableList()
            ?: ArrayList<String>()
        // When no ad id is enabled, `firstOrNull()` is null and `toString()` turns it into the
        // text "null". That text is then used as a lookup key.
        val firstId = enabledIds.firstOrNull().toString()
        val adId = adIds?.get(firstId)
        val enabled = placement?.state?.enabled ?: false
        val unitId = adId?.unitId ?: ""
        // A disabled placement or a missing unit id ends the call with `onFailed` before any
        // settings are read.
        if (enabled && unitId.length != 0) {
            val config = adConfig
            val settings = config.getSettings()
            // Cached views are only looked at once the config reports ready and has settings.
            if (config.isReady() && settings != null) {
                val cachedView = loadedBanners[unitId]
                if (loadedBanners.containsKey(unitId) && cachedView != null) {
                    listener?.onLoaded(cachedView)
                    return
                }
                var sources: List<AdSource>? = null
                if (unitId.length != 0) {
                    val adUnits = settings.adUnits as Map<String, List<AdSource>>?
                    if (adUnits != null && adUnits.containsKey(unitId)) {
                        sources = adUnits[unitId]!!
                    }
                }
                val candidates = ArrayList<AdSource>()
                // Copying into a fresh ArrayList gives `load` a list of the type it asks for, even
                // when the unit has no sources.
                candidates.addAll(sources ?: emptyList())
                // The loop only checks that at least one source is enabled. `load` is still given
                // the whole list and picks the source itself.
                for (source in candidates) {
                    if (source.enabled) {
                        // A unit that is already loading is not requested twice.
                        if (loadingUnits.contains(unitId)) {
                            listener?.onFailed()
                            return
                        }
                        // The unit is marked as loading before `load` runs, so a second `preload`
                        // for the same unit fails at once.
                        loadingUnits.add(unitId)
                        load(context, placementKey, unitId, candidates, listener)
                        return
                    }
                }
                // Reached when the unit has sources but none of them is enabled.
                listener?.onFailed()
                return
            }
            listener?.onFailed()
            return
        }
        listener?.onFailed()
    }

    /**
     * Requests a banner from the first enabled source in `sources`. Only an ADMOB source gets a
     * loader here; every other network fails.
     */
    fun load(context: Context, placementKey: String, unitId: String, sources: ArrayList<AdSource>, listener: AdViewListener?) {
        val source = sources.firstOrNull { it.enabled }
        if (source == null) {
            // Clearing the loading mark on failure lets a later `preload` try this unit again.
            loadingUnits.remove(unitId)
            listener?.onFailed()
            return
        }
        // The network name is matched through AdNetwork.fromName, so only names it maps to ADMOB
        // go further.
        val loader = if (AdNetwork.fromName(source.network) == AdNetwork.ADMOB) {
            b_2.p(source)
        } else {
            null
        }
        if (loader == null) {
            loadingUnits.remove(unitId)
            listener?.onFailed()
            return
        }
        // A position is passed only when it is "top" or "bottom" and the source is collapsible. So
        // "top" with collapsible gives "top", "top" without it gives null, and "center" gives
        // null.
        val position = source.position
        loader.loadBanner(
            context,
            if (position != "top" && position != "bottom" || !source.collapsible) null else position,
            BannerPreloadCallback(listener, this, unitId, sources, source, context, placementKey)
        )
    }
}
