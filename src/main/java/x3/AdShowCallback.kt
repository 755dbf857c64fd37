package x3

import ui.LoaderHolder

/** Result of a rewarded load. */
interface AdShowCallback {
    fun onAdLoaded(state: LoaderHolder)

    fun onAdFailed(message: String?)
}
