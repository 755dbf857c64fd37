package consent

import com.google.android.ump.FormError

/**
 * Outcome of the consent step. The ad layer reports through the first group of events; each one
 * also reaches the hooks that the screens override (the splash names and the settings names), and
 * every hook does nothing unless overridden.
 */
interface ConsentCallback : app.consent.ConsentCallback {
    /** No form was needed, or the form closed. */
    fun onConsentDismissed() {
        onFormClosed()
        onNoConsentNeeded()
    }

    override fun onConsentGranted(alreadyConsented: Boolean) {
        onFormDismissed(alreadyConsented)
        onConsentAllSuccess(alreadyConsented)
    }

    fun onConsentRejected() {
        onAllFailed()
        onConsentAllFailed()
    }

    fun onConsentPartial(purposeCount: Int, vendorCount: Int) {
        onSomeOptions(purposeCount, vendorCount)
        onSomeConsentOptions(purposeCount, vendorCount)
    }

    fun onConsentFormError(error: FormError, code: Int) {
        onFormError(error)
        onConsentInfoUpdateFailed(error)
    }

    fun onCmpMessageShown() {
        onMessageShown()
    }

    override fun onNoConsent() = onConsentRejected()

    override fun onPartialConsent(purposeCount: Int, vendorCount: Int) = onConsentPartial(purposeCount, vendorCount)

    // Splash screen hooks
    fun onFormClosed() {}

    fun onFormDismissed(isRequireConsent: Boolean) {}

    fun onAllFailed() {}

    fun onSomeOptions(numberPurpose: Int, numberVendors: Int) {}

    fun onFormError(error: FormError) {}

    fun onMessageShown() {}

    // Settings screen hooks
    fun onNoConsentNeeded() {}

    fun onConsentAllSuccess(consentGiven: Boolean) {}

    fun onConsentAllFailed() {}

    fun onSomeConsentOptions(purposeCount: Int, vendorCount: Int) {}

    fun onConsentInfoUpdateFailed(error: FormError) {}
}
