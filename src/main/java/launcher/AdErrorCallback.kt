package launcher

import app.ads2.AdNetwork

/** Hears that a launched ad is over: dismissed, or not shown at all. */
interface AdErrorCallback {
    fun onError(network: AdNetwork)
}
