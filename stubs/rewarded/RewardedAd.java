// Stand-in for the myTarget SDK's RewardedAd (a service): only its listener is read.
package rewarded;

public class RewardedAd {

    /** Told of the ad's events; here only "no ad" can happen, as no ad is loaded. */
    public interface Listener {
        void onReward(Reward reward, RewardedAd ad);

        default void onLoad(RewardedAd ad) {
        }

        default void onNoAd(ads.AdError error, RewardedAd ad) {
        }

        default void onClick(RewardedAd ad) {
        }

        default void onDismiss(RewardedAd ad) {
        }

        default void onDisplay(RewardedAd ad) {
        }
    }

    public Listener listener;
}
