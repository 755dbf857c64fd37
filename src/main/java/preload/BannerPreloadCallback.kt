package preload

import adcallback.AdViewListener
import adconfig.AdSource
import android.content.Context
import android.view.View
import app.ads2.BannerPreloadManager

/**
 * Preload result of one banner source: a loaded view is cached under its unit id; a failed source
 * is dropped and the next enabled one is tried.
 */
class BannerPreloadCallback(
    private val listener: AdViewListener?,
    private val manager: BannerPreloadManager,
    private val unitId: String,
    private val sources: ArrayList<AdSource>,
    private val source: AdSource,
    private val context: Context,
    private val placementKey: String
) : AdViewListener {
    override fun onLoaded(view: View?) {
        manager.loadingUnits.remove(unitId)
        if (view != null) manager.loadedBanners[unitId] = view
        listener?.onLoaded(view)
    }

    override fun onFailed() {
        val rest = ArrayList(sources)
        rest.remove(source)
        // load removes the unit from loadingUnits when no source is left
        manager.load(context, placementKey, unitId, rest, listener)
    }
}
