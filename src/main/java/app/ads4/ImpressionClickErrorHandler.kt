/*
 * Function object applied to an AdController after an impression click fails. It passes the id and
 * code to the controller's impression callback if one is set, or logs otherwise, and then always
 * sends a readable message to the error callback.
 */
package app.ads4

class ImpressionClickErrorHandler(
    val impressionId: String,
    val errorCode: Int,
    val errorCallback: ErrorCallback
) : (AdController) -> Unit {
    override fun invoke(adController: AdController) {
        // The impression may already be gone when the click fails
        val impressionCallback = adController.impressionCallback
        if (impressionCallback != null) {
            impressionCallback.onClickFailure(impressionId, errorCode)
        } else {
            Logger.log(
                LogTag.TAG,
                "Missing impression on impression click failure callback "
            )
        }

        // Codes 1 to 6 map to names, and any other code gives the literal text "null". For
        // example, code 7 ends the message with "failed with error: null".
        val message = "Impression click callback for: $impressionId" +
            " failed with error: " +
            when (errorCode) {
                1 -> "URI_INVALID"
                2 -> "URI_UNRECOGNIZED"
                3 -> "AGE_GATE_FAILURE"
                4 -> "NO_HOST_ACTIVITY"
                5 -> "LOAD_NOT_FINISHED"
                6 -> "INTERNAL"
                else -> "null"
            }
        errorCallback.onError(message)
    }
}
