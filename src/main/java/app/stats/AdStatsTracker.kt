package app.stats

import ads.callback.AdSource
import android.util.Log
import common.HeaderPair
import shared.IndexedObject
import timing.Ticker

/** Tracks per-unit and per-source ad statistics: click-through rates, rotate flags, first-show state and limits. */
class AdStatsTracker(kind: Int) {
    companion object {
        /**
         * Volatile so an instance set on one thread is visible to readers on other threads without
         * locking.
         */
        @Volatile @JvmField var instance: AdStatsTracker? = null
        @Volatile @JvmField var backupInstance: AdStatsTracker? = null

        @JvmField val pool = IndexedObject(12)
        @JvmField val ticker = Ticker()

        /** The shared tracker, created on first use. */
        @JvmStatic
        fun instance(): AdStatsTracker = instance ?: synchronized(this) {
            instance ?: AdStatsTracker(0).also { instance = it }
        }
    }

    // Holds CtrRecord entries keyed by unit and SourceRecord entries keyed by HeaderPair.
    val stats: LinkedHashMap<Any?, Any>

    init {
        // Every kind yields an empty insertion-ordered map.
        stats = when (kind) {
            1 -> LinkedHashMap()
            else -> LinkedHashMap()
        }
    }

    /**
     * Calculates CTR for the specified ad unit.
     * CTR = clicks / impressions * 100, returns 0 if no impressions.
     */
    @Synchronized
    fun getCtr(unit: String): Double {
        // Plain unit keys must only ever hold CtrRecord entries, or this cast throws; an absent
        // unit gives null and falls through to 0.
        val s = stats[unit] as CtrRecord?
        if (s != null && s.impressions > 0) {
            // Converting to Double first avoids integer division, e.g. 3 clicks over 200
            // impressions gives 1.5 rather than 0.
            return (s.clicks.toDouble() / s.impressions) * 100
        }
        Log.d("TAG::", "Cannot calculate CTR for unit $unit: No impressions recorded.")
        return 0.0
    }

    /**
     * Calculates CTR for a given ad unit and ad source.
     * CTR = clicks / impressions * 100, returns 0 if no impressions.
     */
    @Synchronized
    fun getCtrForSource(unit: String, adSource: AdSource): Double {
        val key = HeaderPair(unit, adSource)
        val s = stats[key] as SourceRecord?
        if (s != null && s.impressions > 0) {
            val ctr = (s.clicks.toDouble() / s.impressions) * 100
            Log.d("TAG::", "CTR [$adSource] for $unit: ${ctr}")
            return ctr
        }
        Log.d("TAG::", "Cannot calculate CTR [$adSource] for unit $unit: No impressions.")
        return 0.0
    }

    /** Returns the current rotate flag and replaces it with the pending one. */
    @Synchronized
    fun rotateFlag(unit: String, newValue: Boolean?): Boolean {
        // The flag lags one call: calls passing true, null, null return the prior flag, then true,
        // then false. Null or false never clears a pending true.
        val rec = stats.getOrPut(unit) { CtrRecord() } as CtrRecord
        if (newValue == true) rec.pendingFlag = true
        val current = rec.rotateFlag
        rec.rotateFlag = rec.pendingFlag
        // Clearing pending makes a single true affect exactly one following call.
        rec.pendingFlag = false
        return current
    }

    /** Rotate flag per ad source. */
    @Synchronized
    fun rotateFlagForSource(unit: String, adSource: AdSource, newValue: Boolean?): Boolean {
        val key = HeaderPair(unit, adSource)
        val rec = stats.getOrPut(key) { SourceRecord() } as SourceRecord
        if (newValue == true) rec.pendingFlag = true
        val current = rec.rotateFlag
        rec.rotateFlag = rec.pendingFlag
        rec.pendingFlag = false
        return current
    }

    /**
     * Source-keyed methods lock on this tracker so read-modify-write steps on a record do not
     * interleave.
     */
    @Synchronized
    fun isShown(unitKey: String?, adSource: AdSource): Boolean {
        // A missing record counts as not shown and is not created.
        return (stats[HeaderPair(unitKey, adSource)] as SourceRecord?)?.shown == true
    }

    @Synchronized
    fun setCap(cap: Int, unitKey: String?) {
        val rec = stats.getOrPut(unitKey) { CtrRecord() } as CtrRecord
        rec.cap = cap
    }

    /** Returns true if this is the first show for the given unit. */
    @Synchronized
    fun checkFirstShow(unitKey: String?): Boolean {
        // Returns true once per unitKey for this tracker; a null key is tracked as its own entry.
        val rec = stats.getOrPut(unitKey) { CtrRecord() } as CtrRecord
        return if (!rec.firstShown) {
            rec.firstShown = true
            true.also { Log.d("TAG::", "First time show for unit: $unitKey") }
        } else {
            false
        }
    }

    @Synchronized
    fun getImpressions(unitKey: String?, adSource: AdSource): Int =
        (stats[HeaderPair(unitKey, adSource)] as SourceRecord?)?.impressions ?: 0

    @Synchronized
    fun getCompletions(unitKey: String?, source: AdSource?): Int =
        (stats[HeaderPair(unitKey, source)] as SourceRecord?)?.completions ?: 0

    @Synchronized
    fun claimFirstShown(unitKey: String?, adSource: AdSource): Boolean {
        // Test-and-set under the lock, so only one caller gets true per unit and source.
        val key = HeaderPair(unitKey, adSource)
        val rec = stats.getOrPut(key) { SourceRecord() } as SourceRecord
        if (!rec.shown) {
            rec.shown = true
            return true
        }
        return false
    }

    @Synchronized
    fun setCompletions(unitKey: String?, adSource: AdSource, value: Int) {
        val key = HeaderPair(unitKey, adSource)
        val rec = stats.getOrPut(key) { SourceRecord() } as SourceRecord
        rec.completions = value
    }
}
