package app.consent

/** Consent as read back from the stored TCF strings. */
interface ConsentCallback {
    fun onConsentGranted(alreadyConsented: Boolean)

    fun onNoConsent()

    fun onPartialConsent(purposeCount: Int, vendorCount: Int)
}
