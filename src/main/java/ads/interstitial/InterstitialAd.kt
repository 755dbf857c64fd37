package ads.interstitial

/** An interstitial of any network, under the name the preloader uses. */
typealias InterstitialAd = adapi.LoadedInterstitial
