package format

/** Ads kept in memory by placement key, apart from the managers' own caches. */
class MemoryAdCache {
    @JvmField
    val ads: HashMap<String, Any> = HashMap()
}
