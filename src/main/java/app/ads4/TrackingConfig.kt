/*
 * Tracking settings held in val fields and compared by value as a data class.
 */
package app.ads4

data class TrackingConfig(
    val isEnabled: Boolean,
    val blackList: List<*>,
    val endpoint: String,
    val eventLimit: Int,
    val windowDuration: Int,
    val persistenceEnabled: Boolean,
    val persistenceMaxEvents: Int
)
