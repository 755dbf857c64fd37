/*
 * Holds a status code and raw body bytes, with equality, hashing and text built from the array
 * contents.
 */
package app.ads4

class NetworkResponse(
    val statusCode: Int,
    val data: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NetworkResponse) return false

        if (statusCode != other.statusCode) return false
        // On ByteArray, != compares references, so contentEquals is what lets two responses with
        // identical bytes compare equal.
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "CBNetworkServerResponse(statusCode=$statusCode, data=${data.contentToString()})"
    }
}
