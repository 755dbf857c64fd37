/*
 * Loads one Audience Network native ad for a unit id and draws it into a NativeAdView. load()
 * creates the NativeAd and attaches a FacebookNativeAdListener. That listener later writes the
 * loaded ad back into nativeAd and calls the holder, and show() records adView for it. show() does
 * nothing until load() has set nativeAd with a non-null adUnit. It inflates the layouts, fills
 * each text view from the ad's metadata or hides it, and registers the clickable views. The
 * companion ensures a ConsentErrorHandler singleton exists and reports GAID status to Firebase
 * Analytics.
 */
package nativead

import ad.parser.AdContentHolder
import adsource.NativeAdSource
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ads2.AdUnitIdBlocker
import app.callbacks.TriArgRunnable
import com.veltelix.ads.NativeAdView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.AdSettings
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanvetra.pranksounds.funnyjoke.R
import consent.ConsentErrorHandler
import java.util.Locale

class FacebookNativeAdvertisement(val adUnit: String?) : NativeAdSource {


    var nativeAd: NativeAd? = null
    var adView: NativeAdView? = null
  

    override fun load(context: Context, callback: AdContentHolder): NativeAdSource {
        val blocker = AdUnitIdBlocker.instance
        // A null adUnit is checked against the blocker as an empty string. A blocked unit fails at
        // once through the holder, and no ad is created.
        if (blocker != null && blocker.isBlocked(adUnit ?: "")) {
            callback.onAdFailed()
            Log.d("TAG::", "FacebookNativeAdvertisement Unit $adUnit has blocked")
        } else {
            Log.d("TAG::", "FacebookNativeAdvertisement load: $adUnit")
            // Is null when the context is not an Activity, and that null is still passed to the
            // NativeAd constructor.
            val activity = context as? Activity
            // When adUnit is null and not blocked, nothing loads and the holder gets no callback
            // at all.
            if (adUnit != null) {
                nativeAd = NativeAd(activity, adUnit)
                // This is a global SDK setting, applied again on every load.
                AdSettings.setMixedAudience(true)

                val countryCode = Locale.getDefault().country

                // The match ignores case, so a locale country of "us" also takes this branch. The
                // settings call and the thread only run for that country.
                if (countryCode.equals("US", ignoreCase = true)) {
                    AdSettings.setDataProcessingOptions(arrayOf("LDU"), 1, 0)
                    Thread(TriArgRunnable(7, context, this, countryCode)).start()
                }

                // A new listener is made for each load and bound to this advertisement and holder,
                // so its callbacks update this object's nativeAd.
                val adListener = FacebookNativeAdListener(this, callback)

                // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media as part of the
                // load.
                nativeAd?.let { ad ->
                    ad.loadAd(
                        ad.buildLoadAdConfig()
                            ?.withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                            ?.withAdListener(adListener)
                            ?.build()
                    )
                }
            }
        }

        // Returns this whether the load was started, blocked or skipped.
        return this
    }

    override fun show(adView: NativeAdView) {
        // Inside nativeAd?.run, `this` is the NativeAd, which is why the advertisement is reached
        // through this@FacebookNativeAdvertisement.
        adUnit?.run {
            nativeAd?.run {
                try {
                    Log.d("TAG::", "FacebookNativeAdvertisement show: $adUnit")

                    // Detaches views registered by an earlier show(), so drawing into a new
                    // container leaves no old click bindings.
                    nativeAd?.unregisterView()
                    this@FacebookNativeAdvertisement.adView = adView

                    // Add the Ad view into the ad container.

                    adView.removeAllViews()

                    // Two inflations are done here. The app layout is attached straight to adView.
                    // The template named by facebookTemplateType is inflated unattached (false)
                    // and then added into the container from getFacebookLayout().
                    val inflater =
                        adView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    // Inflate the Ad view.
                    inflater.inflate(R.layout.app_native_ad_layout, adView)
                    val nativeAdLayout = LayoutInflater.from(adView.context)
                        .inflate(adView.facebookTemplateType, adView, false)

                    adView.getFacebookLayout().addView(nativeAdLayout)
                    adView.setUpFacebookNative(this@FacebookNativeAdvertisement)
                    // Stops Android from saving or restoring this view's state, so ad content is
                    // only ever set by show().
                    adView.setSaveEnabled(false)
                    adView.setSaveFromParentEnabled(false)

                    // Add the AdChoices icon
                    val adChoicesContainer: LinearLayout =
                        adView.findViewById(R.id.ad_choices_container)
                    val adOptionsView: AdOptionsView
                    adOptionsView = AdOptionsView(adView.context, nativeAd, adView.getFacebookLayout())
                    // The container is cleared before adding, so repeated shows keep a single
                    // AdChoices view at index 0.
                    adChoicesContainer.removeAllViews()
                    adChoicesContainer.addView(adOptionsView, 0)

                    // Create native UI using the ad metadata.
                    val nativeAdIcon: MediaView = adView.findViewById<View>(R.id.native_ad_icon) as MediaView
                    val nativeAdTitle: TextView = adView.findViewById<View>(R.id.native_ad_title) as TextView
                    val nativeAdMedia: MediaView = adView.findViewById<View>(R.id.native_ad_media) as MediaView
                    val nativeAdSocialContext: TextView =
                        adView.findViewById<View>(R.id.native_ad_social_context) as TextView
                    val nativeAdBody: TextView = adView.findViewById<View>(R.id.native_ad_body) as TextView
                    val sponsoredLabel: TextView = adView.findViewById<View>(R.id.native_ad_sponsored_label) as TextView
                    val nativeAdCallToAction: Button = adView.findViewById<View>(R.id.native_ad_call_to_action) as Button

                    // Set the Text.
                    val title = nativeAd?.advertiserName
                    // Each text field below follows the same rule: it is shown only when the SDK
                    // value is non-null, and otherwise hidden with GONE. An empty string still
                    // counts as present and shows a blank view.
                    if (title != null) {
                        nativeAdTitle.visibility = View.VISIBLE
                        nativeAdTitle.text = title
                    } else {
                        nativeAdTitle.visibility = View.GONE
                    }


                    val body = nativeAd?.adBodyText
                    if (body != null) {
                        nativeAdBody.visibility = View.VISIBLE
                        nativeAdBody.text = body
                    } else {
                        nativeAdBody.visibility = View.GONE
                    }


                    val socialContext = nativeAd?.adSocialContext
                    if (socialContext != null) {
                        nativeAdSocialContext.visibility = View.VISIBLE
                        nativeAdSocialContext.text = socialContext
                    } else {
                        nativeAdSocialContext.visibility = View.GONE
                    }


                    val sold = nativeAd?.sponsoredTranslation
                    if (sold != null) {
                        sponsoredLabel.visibility = View.VISIBLE
                        sponsoredLabel.text = sold
                    } else {
                        sponsoredLabel.visibility = View.GONE
                    }


                    // Set the Text.
                    if (nativeAd?.adCallToAction != null && nativeAd?.hasCallToAction() == true) {
                        nativeAdCallToAction.visibility = View.VISIBLE
                        val ctaLabel = nativeAd?.adCallToAction
                        nativeAdCallToAction.text = ctaLabel
                    } else {
                        nativeAdCallToAction.visibility = View.GONE
                    }


                    // Register the views to listen for clicks.
                    val clickableViews =
                        arrayListOf(
                            nativeAdIcon, nativeAdTitle, nativeAdCallToAction, nativeAdMedia,
                            nativeAdSocialContext, nativeAdBody
                        )
                    // adView is the container that gets registered, and nativeAdMedia is the media
                    // view.
                    nativeAd?.registerViewForInteraction(adView, nativeAdMedia, clickableViews)
                } catch (e: Exception) { e.printStackTrace()}
            }
        }
    }


    companion object {
        /**
         * Runs once, when the class is first initialized. It creates the ConsentErrorHandler
         * singleton only if none exists yet, so an existing instance is kept.
         */
        init {
            if (ConsentErrorHandler.instance == null) {
                ConsentErrorHandler.instance = ConsentErrorHandler(15)
            }
            ConsentErrorHandler.instance!!
        }
        
        const val ZERO = 0


        /**
         * Отправляет в Firebase статус GAID (Google Advertising ID).
         *
         * @param ctx Контекст приложения или активити
         * @param gaid Текущее значение GAID, можно null
         * @param countryCode Код страны устройства (например, "US")
         * @param limitAdTracking Включён ли лимит
         */
        @JvmStatic
        fun reportGaidStatus(
            ctx: Context,
            gaid: String?,
            countryCode: String,
            limitAdTracking: Boolean
        ) {
            val fa = FirebaseAnalytics.getInstance(ctx)
            // A null gaid is sent as "empty", and the flag is sent as a string. "country" is added
            // only when the passed code is US, and its value is the default locale's country, not
            // countryCode. For example, countryCode "us" with locale "US" gives country "US".
            val params = Bundle().apply {
                putString("gaid", gaid ?: "empty")
                putString("limit_ad_tracking", if (limitAdTracking) "true" else "false")
                if (countryCode.equals("US", ignoreCase = true)) {
                    putString("country", Locale.getDefault().country)
                }
            }
            fa.b(params, "gaid_status")
        }
    }
}
