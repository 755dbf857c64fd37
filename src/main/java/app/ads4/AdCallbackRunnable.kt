/*
 * Reports a fixed error to the callback when run, with kind choosing which.
 */
package app.ads4

import com.facebook.appevents.f_2
import com.google.ads.mediation.chartboost.k
import s4.Ad
import u4.AdError2

internal class AdCallbackRunnable(
    private val callback: k,
    private val ad: Ad,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Only kind 0 passes the ad along; any kind other than 0 or 1 takes the else branch.
        when (kind) {
            0 -> callback.e(f_2(ad), AdError2(5, 0))
            1 -> callback.f(AdError2(2, 2))
            else -> callback.f(AdError2(6, 2))
        }
    }
}
