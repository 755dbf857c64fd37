/*
 * Serves as the dismissal callback for a consent form, re-running the consent check through
 * ConsentUtils only once each time the shared flag is set.
 */
package app.ads2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import consent.ConsentCallback
import listener.BannerListener
import java.util.concurrent.atomic.AtomicBoolean

class ConsentFormResultAction(
    private val isConsentSuccessCalled : AtomicBoolean,
    private val owner: ConsentUtils,
    private val activity: Activity,
    private val resultConsentForm: ConsentCallback,
    private val reshow: Boolean
) : BannerListener {

    override fun invoke(): Any {
        // Handles the consent result only for the first dismissal
        if (isConsentSuccessCalled.getAndSet(false)) {
            // The activity must be a FragmentActivity or the cast throws; reshow is passed through
            // unchanged.
            ConsentUtils.checkConsent(activity as FragmentActivity, resultConsentForm, reshow)
        }
        return Unit
    }
}
