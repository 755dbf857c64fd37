// Stand-in for the myTarget SDK's Reward: the same stand-in as rewarded.Reward.
package targetads

typealias AdReward = rewarded.Reward
