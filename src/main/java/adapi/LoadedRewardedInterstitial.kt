package adapi

/** A loaded rewarded interstitial of any network. */
interface LoadedRewardedInterstitial
