package adcallback

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.veltelix.ads.NativeAdView

/** A loaded AdMob native ad, ready to be bound to a [NativeAdView]. */
class NativeAdHolder(val nativeAd: NativeAd) {
    fun bind(view: NativeAdView) {
        view.setAdItem(nativeAd)
        view.visibility = View.VISIBLE
        view.notifyCloseButtonReady()
    }
}
