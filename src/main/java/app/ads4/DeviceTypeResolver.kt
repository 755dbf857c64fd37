/*
 * Classifies the running device as phone, chromebook, watch, tv or tablet from system features,
 * build fields and the UI configuration.
 */
package app.ads4

import android.content.Context
import android.content.res.Configuration
import android.os.Build

class DeviceTypeResolver(
    val context: Context
) {
    fun resolveDeviceType(): String {
        // Phone is the default, returned when resources, configuration or the package manager are
        // missing or when no check matches.
        var deviceType = "phone"
        val resources = context.resources
        if (resources != null && resources.configuration != null) {
            // Masking keeps only the UI mode type and screen size bits, so they can be compared
            // with the Configuration constants.
            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK
            val screenSize = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

            val packageManager = context?.packageManager
            if (context != null && packageManager != null) {
                // Checks run in a fixed order and the first match wins, so a Chromebook that also
                // reports a watch feature is still classed as a chromebook.
                if (packageManager.hasSystemFeature("org.chromium.arc.device_management") || 
                    (Build.BRAND != null && Build.BRAND == "chromium" && Build.MANUFACTURER == "chromium") || 
                    (Build.DEVICE != null && Build.DEVICE.matches(".+_cheets".toRegex()))
                ) {
                    deviceType = "chromebook"
                } else if (packageManager.hasSystemFeature("android.hardware.type.watch") || 
                           uiMode == Configuration.UI_MODE_TYPE_WATCH) {
                    deviceType = "watch"
                } else if (packageManager.hasSystemFeature("android.hardware.type.television") || 
                           uiMode == Configuration.UI_MODE_TYPE_TELEVISION) {
                    deviceType = "tv"
                } else if ((Build.MANUFACTURER != null && Build.MANUFACTURER.equals("Amazon", ignoreCase = true)) || 
                           screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                    deviceType = "tablet"
                }
            }
        }
        return deviceType
    }
}
