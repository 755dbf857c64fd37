package callbacks

/** Load result of a full-screen interstitial, under the name the delayed retry uses. */
typealias AdDismissCallback = adapi.InterstitialLoadListener
