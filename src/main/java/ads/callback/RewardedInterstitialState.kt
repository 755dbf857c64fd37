package ads.callback

/** The rewarded interstitial a load callback reports about. */
class RewardedInterstitialState(val adUnitId: String)
