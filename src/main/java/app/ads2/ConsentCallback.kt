package app.ads2

import com.google.android.ump.FormError

/** Outcome of the consent step as the ad layer reports it. */
interface ConsentCallback {
    fun onCmpMessageShown()

    fun onConsentAllFailed()

    fun onConsentAllResult(alreadyConsented: Boolean)

    fun onConsentDismissed()

    fun onConsentFormFailed(error: FormError)

    fun onSomeOptionsConsent(purposeCount: Int, vendorCount: Int)
}
