package app.ads2

import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * After the consent info update from the settings screen: where privacy options are required the
 * options form is shown, and once it closes the stored consent is reported to [callback]. The two
 * flags are shared with the failure listener, so an error and a result are each reported once.
 */
class ConsentUpdateSuccessListener(
    private val required: Boolean,
    private val owner: ConsentUtils,
    private val activity: FragmentActivity,
    private val callback: ConsentCallback,
    private val isErrorPending: AtomicBoolean,
    private val isResultPending: AtomicBoolean,
    private val consentGivenBefore: Boolean
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        // Without privacy options there is nothing for the user to change.
        if (!required) {
            callback.onConsentDismissed()
            return
        }
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError: FormError? ->
            if (formError != null) {
                ConsentUpdateFailureListener(isErrorPending, callback, 0).onConsentInfoUpdateFailure(formError)
            } else {
                // The screen learns whether consent was already given before this change.
                ConsentFormResultAction(isResultPending, owner, activity, callback, consentGivenBefore).invoke()
            }
        }
    }
}
