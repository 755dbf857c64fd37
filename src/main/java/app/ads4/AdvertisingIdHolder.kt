/*
 * Pairs an advertising ID, which may be null, with an integer state code; equality compares both
 * fields, and toString shows the state by its name from StateNamer rather than as the raw number.
 */
package app.ads4

import support.StateHasher

data class AdvertisingIdHolder(
    @JvmField val advertisingIdState: Int,
    @JvmField val advertisingId: String?
) {
    init {
        com.mbridge.msdk.dycreator.baseview.a_2.q(advertisingIdState, "advertisingIDState")
    }
    override fun toString(): String = "AdvertisingIDHolder(advertisingIDState=${StateNamer.nameOf(advertisingIdState)}, advertisingID=$advertisingId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisingIdHolder) return false
        if (advertisingIdState != other.advertisingIdState) return false
        if (advertisingId != other.advertisingId) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from StateHasher's hash of the state, then folds in the ID by the usual factor of
        // 31, with a null ID adding 0.
        var result = StateHasher.hashOf(advertisingIdState)
        result = 31 * result + (advertisingId?.hashCode() ?: 0)
        return result
    }
}
