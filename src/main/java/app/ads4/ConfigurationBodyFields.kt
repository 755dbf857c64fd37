/*
 * Carries an optional config variant plus a web view enabled flag and version.
 */
package app.ads4

internal data class ConfigurationBodyFields(
    val configVariant: String?,
    val webViewEnabled: Boolean,
    val webViewVersion: String,
)
