package app.stats

/** Counts of one ad unit from one ad source. */
class SourceRecord {
    @JvmField var impressions = 0
    @JvmField var clicks = 0
    @JvmField var rotateFlag = false
    @JvmField var pendingFlag = false
    @JvmField var shown = false
    @JvmField var completions = 0
}
