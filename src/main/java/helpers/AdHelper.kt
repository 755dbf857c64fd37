package helpers

import ads.manager.AdManager
import android.app.Activity
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ads2.ConsentInfoSuccessHandler
import app.ads2.ConsentUtils
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.veltelix.ads.NativeAdView
import consent.ConsentCallback
import splash.SplashCallback
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/** The ad steps the screens take. */
object AdHelper {
    private var consentActivity: WeakReference<Activity>? = null
    private var splashActivity: WeakReference<Activity>? = null

    /**
     * The splash step, run again after each consent outcome. The first run in an activity gathers
     * consent (a [ConsentCallback] fragment hears the outcome and calls this again); the next
     * loads the default ads with the splash ad last, and [onDone] runs once the splash ad is over,
     * shown or not. Later runs only replace [onDone].
     */
    @JvmStatic
    fun prepareSplash(fragment: Fragment, activity: FragmentActivity, onDone: () -> Unit) {
        val manager = AdManager.getInstance(activity)
        manager.splashCallbackOrAudioAttributes = SplashCallback { onDone() }
        if (fragment is ConsentCallback && consentActivity?.get() !== activity) {
            consentActivity = WeakReference(activity)
            requestConsent(activity, fragment)
            return
        }
        if (splashActivity?.get() === activity) return
        splashActivity = WeakReference(activity)
        AdManager.loadDefaultAds(manager, activity)
    }

    /** Updates the consent information; the outcome goes to [callback]. */
    private fun requestConsent(activity: FragmentActivity, callback: ConsentCallback) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            ConsentInfoSuccessHandler(
                consentInformation, callback, ConsentUtils(), activity, false, AtomicBoolean(true), AtomicBoolean(false)
            )
        ) { error ->
            Log.d("TAG::", "consent info update failed: ${error.message}")
            callback.onConsentFormError(error, 5)
        }
    }

    /** Shows the native ad of [placementKey] in [view], or hides the view until one has loaded. */
    @JvmStatic
    fun loadNativeAd(fragment: Fragment, view: NativeAdView?, placementKey: String) {
        val context = fragment.context ?: return
        if (view == null) return
        AdManager.getInstance(context).showNativeAd(fragment, placementKey, view)
    }
}
