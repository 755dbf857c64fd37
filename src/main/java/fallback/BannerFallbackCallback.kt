package fallback

import adcallback.AdViewListener
import adconfig.AdSource
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.G_2
import app.ads2.ConsentAdHandler

/**
 * Banner result of one source: a loaded banner goes to the listener; a failed source is dropped
 * and the banner is tried again with the sources left.
 */
class BannerFallbackCallback(
    private val listener: AdViewListener?,
    private val activity: G_2,
    private val sources: ArrayList<AdSource>,
    private val source: AdSource,
    private val handler: ConsentAdHandler,
    private val placementKey: String,
    private val adUnitId: String,
    private val container: ViewGroup
) : AdViewListener {
    override fun onLoaded(view: View?) {
        container.visibility = View.VISIBLE
        listener?.onLoaded(view)
    }

    override fun onFailed() {
        container.removeAllViews()
        val rest = ArrayList(sources)
        rest.remove(source)
        if (rest.none { it.enabled }) {
            container.visibility = View.GONE
            listener?.onFailed()
            return
        }
        handler.showBanner(activity, placementKey, adUnitId, rest, container, listener)
    }
}
