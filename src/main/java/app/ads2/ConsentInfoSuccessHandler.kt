/*
 * Reacts to a refreshed consent status from the User Messaging Platform and reports one outcome to
 * the ConsentCallback. Unknown or not-required status counts as dismissed. Obtained status becomes
 * granted, rejected or partial, depending on full consent and on the purpose and vendor counts.
 * Required status marks the message as shown and then loads and shows the form. The two
 * AtomicBooleans come from the caller: the success flag gates the follow-up check in
 * ConsentFormResultAction, and the error flag limits form errors to one report.
 */
package app.ads2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

class ConsentInfoSuccessHandler(
    private val consentInformation: ConsentInformation,
    private val resultConsentForm: ConsentCallback,
    private val owner: ConsentUtils,
    private val activity: Activity,
    private val reloadOnShow: Boolean,
    private val isConsentSuccessCalled : AtomicBoolean,
    private val isConsentErrorCalled : AtomicBoolean
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {


    private val loadFlag = false

    override fun onConsentInfoUpdateSuccess() {
        when (consentInformation.consentStatus) {
            // Both statuses report dismissal, so no form is shown and no counts are read.
            ConsentInformation.ConsentStatus.UNKNOWN, ConsentInformation.ConsentStatus.NOT_REQUIRED -> {
                resultConsentForm.onConsentDismissed()
            }
            ConsentInformation.ConsentStatus.OBTAINED -> {
                // Full consent is checked before any counting, and reloadOnShow is forwarded to
                // the callback.
                if (ConsentUtils.hasFullConsent(activity)) {
                    resultConsentForm.onConsentGranted(reloadOnShow)
                } else if (loadFlag) {
                    val fragmentActivity = activity as FragmentActivity
                    ConsentUtils.markConsentMessageShown(fragmentActivity)
                    resultConsentForm.onCmpMessageShown()
                    val onFormDismissed = ConsentFormResultAction(isConsentSuccessCalled, owner, fragmentActivity, resultConsentForm, reshow = reloadOnShow)
                    val onFormError: (FormError) -> Unit = { formError ->
                        if (!isConsentErrorCalled.getAndSet(true)) {
                            resultConsentForm.onConsentFormError(formError, 5)
                        }
                    }
                    UserMessagingPlatform.loadConsentForm(
                        fragmentActivity,
                        { consentForm: ConsentForm ->
                            consentForm.show(fragmentActivity) { showError ->
                                if (showError != null) onFormError(showError) else onFormDismissed.invoke()
                            }
                        },
                        onFormError
                    )
                } else {
                    val fragmentActivity = activity as FragmentActivity
                    // Rejection needs zero purposes and zero vendors; for example, 0 purposes with
                    // 3 vendors still goes to partial and reports (0, 3).
                    if (ConsentUtils.countPurposeConsents(fragmentActivity) == 0 && ConsentUtils.countVendorConsents(fragmentActivity) == 0) {
                        resultConsentForm.onConsentRejected()
                    } else {
                        resultConsentForm.onConsentPartial(ConsentUtils.countPurposeConsents(fragmentActivity), ConsentUtils.countVendorConsents(fragmentActivity))
                    }
                }
            }
            ConsentInformation.ConsentStatus.REQUIRED -> {
                val fragmentActivity = activity as FragmentActivity
                // The message is marked and the callback is told before the form loads, so both
                // happen even if loading later fails.
                ConsentUtils.markConsentMessageShown(fragmentActivity)
                resultConsentForm.onCmpMessageShown()
                // Built before loading, so that closing the form runs the dismissal action, which
                // the shared success flag lets through only once.
                val onFormDismissed = ConsentFormResultAction(isConsentSuccessCalled, owner, fragmentActivity, resultConsentForm, reshow = reloadOnShow)
                // Reports a load or show failure only once
                val onFormError: (FormError) -> Unit = { formError ->
                    if (!isConsentErrorCalled.getAndSet(true)) {
                        resultConsentForm.onConsentFormError(formError, 5)
                    }
                }
                // Load failures go straight to onFormError. Show failures arrive in the show
                // callback as a non-null error, and a null error means the form closed normally
                // and triggers onFormDismissed.
                UserMessagingPlatform.loadConsentForm(
                    fragmentActivity,
                    { consentForm: ConsentForm ->
                        consentForm.show(fragmentActivity) { showError ->
                            if (showError != null) onFormError(showError) else onFormDismissed.invoke()
                        }
                    },
                    onFormError
                )
            }
        }
    }

}
