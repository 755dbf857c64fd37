// Stand-in for the myTarget SDK's MyTargetView: the same stand-in as ads.BannerAdView.
package targetads

typealias BannerView = ads.BannerAdView
