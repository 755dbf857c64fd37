// Stand-in for the myTarget SDK's MyTargetRewardedAdAdapter under a new name (a service): the
// adapter a mediated rewarded ad is loaded through.
package mediationadapters;

public class RewardedAdapter {
}
