package adsource

import ad.parser.AdContentHolder
import android.content.Context
import com.veltelix.ads.NativeAdView

/** A native ad of one network: loaded through the holder, then shown in an ad view. */
interface NativeAdSource {
    fun load(context: Context, callback: AdContentHolder): NativeAdSource

    fun show(adView: NativeAdView)
}
