/*
 * Relays Audience Network callbacks for one FacebookNativeAdvertisement to the app. A load stores
 * the returned NativeAd back on the advertisement, starts its media download and passes the
 * advertisement to the holder, while an error reports failure to it. Clicks and impressions update
 * per-unit counters in the shared AdStatsTracker stats map, which is keyed by the advertisement's
 * adUnit; impressions also update ImpressionCounter.
 */
package nativead

import com.facebook.applinks.b_2
import ad.parser.AdContentHolder
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import formatting.IndexFormatter
import impressions.ImpressionCounter
import app.stats.AdStatsTracker
import app.stats.CtrRecord

class FacebookNativeAdListener(
    val advertisement: FacebookNativeAdvertisement,
    val callback: AdContentHolder?
) : NativeAdListener {

    override fun onMediaDownloaded(ad: Ad?) {
    }

    /**
     * Logs the unit and the SDK message, which may be null. When no holder was given, the error is
     * only logged.
     */
    override fun onError(ad: Ad?, adError: AdError?) {
        IndexFormatter.appendAndLog(
            StringBuilder("FacebookNativeAdvertisement error load: ").append(advertisement.adUnit).append(" + "),
            adError?.errorMessage,
            "TAG::"
        )
        if (callback != null) {
            adError?.errorMessage
            callback.onAdFailed()
        }
    }

    override fun onAdLoaded(ad: Ad?) {
        IndexFormatter.appendAndLog(StringBuilder("FacebookNativeAdvertisement loaded: "), advertisement.adUnit, "TAG::")
        
        // Only a NativeAd replaces the advertisement's nativeAd, so show() draws the loaded
        // instance. The holder is told the ad is ready even when the object is not a NativeAd.
        if (ad is NativeAd) {
            advertisement.nativeAd = ad
            advertisement.nativeAd?.downloadMedia()
        }
        callback?.onAdReady(advertisement)
    }

    override fun onAdClicked(ad: Ad?) {
        IndexFormatter.appendAndLog(StringBuilder("FacebookNativeAdvertisement onAdClicked: "), advertisement.adUnit, "TAG::")
        val tracker = AdStatsTracker.instance()
        // Throws if adUnit is null. load() only creates an ad, and so this listener, when adUnit
        // is non-null.
        val unit = advertisement.adUnit!!

        // Получаем или создаем рекорд
        val record = tracker.stats.getOrPut(unit) { CtrRecord() } as CtrRecord

        // Присваиваем новое значение в свойство clicks
        record.clicks += 1

        tracker.getCtr(unit)

        // Ротируем флаг для этого юнита
        AdStatsTracker.instance().rotateFlag(unit, true)

        // The view exists only after show() has run; before that this step is skipped.
        advertisement.adView?.let { b_2.show(it) }
    }

    override fun onLoggingImpression(ad: Ad?) {
        IndexFormatter.appendAndLog(StringBuilder("FacebookNativeAdvertisement onLoggingImpression: "), advertisement.adUnit, "TAG::")
        val unit =  advertisement.adUnit!!
        // A unit with no entry counts from 0, so its first impression stores 1.
        val count = (ImpressionCounter.counts[unit] ?: 0) + 1
        ImpressionCounter.counts[unit] = count

        val tracker = AdStatsTracker.instance()
        val record = tracker
            .stats
            .getOrPut(unit) { CtrRecord() } as CtrRecord
        // This count is kept apart from ImpressionCounter, in the same CtrRecord that onAdClicked
        // fills.
        record.impressions += 1
        Log.d("TAG::", "Impression incremented for unit: $unit. Total impressions: ${record.impressions}")
    }

  
}
