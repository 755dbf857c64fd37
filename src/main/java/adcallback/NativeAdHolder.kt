package adcallback

import com.google.android.gms.ads.nativead.NativeAd
import com.veltelix.ads.NativeAdView

/** A loaded AdMob native ad, ready to be bound to a [NativeAdView]. */
class NativeAdHolder(val nativeAd: NativeAd) {
    fun bind(view: NativeAdView) {
        view.showAd(nativeAd)
    }
}
