// Stand-in for the myTarget SDK's RewardedAd.RewardedAdListener: the same stand-in as
// rewarded.RewardedAd.Listener.
package targetads

typealias RewardedAdListener = rewarded.RewardedAd.Listener
