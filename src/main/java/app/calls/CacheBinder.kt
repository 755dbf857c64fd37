/*
 * Hands on the in-memory SettingsCache as a CacheSource. It adds no members of its own.
 */
package app.calls

class CacheBinder(val cache: SettingsCache) : CacheSource
