package app.calls

class CacheBinder(val cache: SettingsCache) : CacheSource {
    override fun get(key: String): Any? = cache.values[key]

    override fun put(key: String, value: Any?) {
        cache.values[key] = value
    }
}
