/*
 * Holds a COPPA flag under the kind "coppa" and returns it as a Boolean.
 */
package app.consent

class CoppaSetting(flag: Boolean) : PrivacyStandard() {

    init {
        kind = "coppa"
        value = flag
    }

    override fun getValue(): Any {
        return value as Boolean
    }

}
