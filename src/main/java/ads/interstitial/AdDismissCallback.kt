package ads.interstitial

/** Load result of a full-screen interstitial, under the name the preloader uses. */
typealias AdDismissCallback = adapi.InterstitialLoadListener
