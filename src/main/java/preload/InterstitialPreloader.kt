package preload

/** The interstitial preloader, under the name its load callbacks use. */
typealias InterstitialPreloader = app.ads3.PreloadInterstitial
