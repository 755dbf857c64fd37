// Stand-in for the myTarget SDK's RewardedAd: the same stand-in as rewarded.RewardedAd.
package targetads

typealias RewardedAd = rewarded.RewardedAd
