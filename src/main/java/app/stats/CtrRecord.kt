package app.stats

/** Counts of one ad unit: impressions, clicks, the rotate flags, the cap and the first show. */
class CtrRecord {
    @JvmField var impressions = 0
    @JvmField var clicks = 0
    @JvmField var rotateFlag = false
    @JvmField var pendingFlag = false
    @JvmField var cap = 0
    @JvmField var firstShown = false
}
