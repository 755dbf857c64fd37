package app.calls

/** Read and write access to the in-memory values. */
interface CacheSource {
    fun get(key: String): Any?

    fun put(key: String, value: Any?)
}
