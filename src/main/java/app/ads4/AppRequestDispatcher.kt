/*
 * Hands the held app request to its owner controller for processing.
 */
package app.ads4

class AppRequestDispatcher(
    val owner: AdController,
    val appRequest: AppRequest
) {
    fun dispatchRequest(timeFix: String) {
        owner.processRequest(appRequest)
    }
}
