/*
 * Groups the current ad, its progress clock, a dispatcher defaulting to Main and a mutable job
 * slot.
 */
package app.ads4

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class PlaybackState(
    val ad: SessionContext?,
    val videoProgress: Clock,
    val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    var job: Gc.y0_2? = null
}
