/*
 * Reports a failed consent info update to the consent callback at most once, using a pending flag
 * shared with ConsentUpdateSuccessListener.
 */
package app.ads2

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean

/** A failed consent info update is reported to [callback] once, with [code]. */
class ConsentUpdateFailureListener(
    private val isErrorPending: AtomicBoolean,
    private val callback: ConsentCallback,
    private val code: Int
) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        // getAndSet clears the flag atomically, so only the first failure is reported. This
        // includes the form error that the success listener routes here with code 0.
        if (isErrorPending.getAndSet(false)) {
            callback.onConsentFormError(formError, code)
        }
    }
}
