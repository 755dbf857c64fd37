package com.veltelix.ads.ads.utility

/** EventBus event: an interstitial was dismissed. */
class OnInterstitialAdDismiss
