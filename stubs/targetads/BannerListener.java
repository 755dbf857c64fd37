// Stand-in for the myTarget SDK's MyTargetView.MyTargetViewListener under a new name: told of a
// banner's events.
package targetads;

import ads.AdError;
import ads.BannerAdView;

public interface BannerListener {
    void onBannerAdLoaded(BannerAdView view);

    void onBannerAdFailed(AdError error);

    void onBannerAdClicked();

    void onBannerAdShown();
}
