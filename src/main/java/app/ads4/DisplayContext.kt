/*
 * Bundles a context with display measurement and device-type resolution, passed together.
 */
package app.ads4

class DisplayContext(
    val context: android.content.Context,
    val displayMeasurement: DisplayMeasurement,
    val deviceFieldsWrapper: DeviceTypeResolver
)
