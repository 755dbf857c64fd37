/*
 * Retries loading after a random wait, removing the given unit from the shared list so
 * UnitAdLoader gets only the remaining units.
 */
package app.ads3

import ads.config.AdUnitItem
import android.content.Context
import app.ads2.AdCallback
import kotlin.random.Random
import kotlinx.coroutines.delay

internal class DelayedAdLoader(
    private val delayMillis: Int,
    private val adList: MutableList<AdUnitItem>,
    private val item: AdUnitItem,
    private val loader: UnitAdLoader,
    private val context: Context,
    private val key: String,
    private val config: AdCallback,
) {
    suspend fun run() {
        // Waits, then drops the current ad unit and loads with the remaining ones
        val waitTime = (Random.nextInt(delayMillis.coerceAtLeast(0) + 1) + delayMillis).toLong()
        delay(waitTime)
        // This mutates the caller's list and removes only the first matching entry.
        adList.remove(item)
        loader.loadAd(context, key, adList, config)
    }
}
