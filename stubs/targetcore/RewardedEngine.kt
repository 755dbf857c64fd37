// Stand-in for the myTarget SDK's MediationRewardedAdEngine: the same stand-in as
// ad.parser.MediationEngine.
package targetcore

typealias RewardedEngine = ad.parser.MediationEngine
