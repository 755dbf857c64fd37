/*
 * Groups the Android context, scheduled executor, remote config and identity manager into one
 * object of read-only properties.
 */
package app.ads4

import android.content.Context

import java.util.concurrent.ScheduledExecutorService

class AdSdkDependencies(
    val context: Context,
    val executor: ScheduledExecutorService,
    val sdkInitializer: RemoteConfig,
    tokenGenerator: TokenGenerator,
    val identity: IdentityManager
)
