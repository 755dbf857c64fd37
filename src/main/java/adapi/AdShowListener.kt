package adapi

import app.ads2.AdNetwork

/** Events of a full-screen ad's show. */
interface AdShowListener {
    fun onAdFailedToShow(errorMessage: String)

    fun onAdShown(ad: AdNetwork)

    fun onAdDismissed(ad: AdNetwork)
}
