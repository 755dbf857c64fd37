package app.ads3

import ads.config.AdUnitItem
import android.content.Context
import app.ads2.AdCallback

/** Loads the ad of [key] from the first enabled of [units]; the result goes to [callback]. */
interface UnitAdLoader {
    fun loadAd(context: Context, key: String, units: MutableList<AdUnitItem>, callback: AdCallback)
}
