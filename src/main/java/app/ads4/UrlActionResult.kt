/*
 * Wraps a single action name as an immutable result value.
 */
package app.ads4

internal data class UrlActionResult(
    val actionName: String,
)
