// Stand-in for Chartboost's DataUseConsent under a new name: a privacy standard's name and
// consent value.
package app.consent

abstract class PrivacyStandard {
    /** The standard's name, e.g. "coppa". */
    @JvmField
    var kind: String? = null

    @JvmField
    var value: Any? = null

    abstract fun getValue(): Any

    val privacyStandard: String?
        get() = kind

    fun getConsent(): Any = getValue()
}
