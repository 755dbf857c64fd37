/*
 * When run, it reports to the callback by kind: 0 calls e with f_2 applied to the ad plus
 * AdError2(5, 0), 1 calls f with AdError2(2, 2), and any other kind calls f with AdError2(6, 2).
 */
package app.ads4

import s4.AdObject
import u4.AdError2

class AdCallbackTask(
    val callback: com.google.ads.mediation.chartboost.h_2,
    val ad: AdObject,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback.e(
                com.facebook.appevents.f_2(ad),
                AdError2(5, 0)
            )

            1 -> callback.f(
                AdError2(
                    2,
                    2
                )
            )

            else -> callback.f(
                AdError2(
                    6,
                    2
                )
            )
        }
    }
}
