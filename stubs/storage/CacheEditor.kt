// Stand-in for OkHttp's DiskLruCache.Editor (the name its cache code uses), which it is.
package storage

typealias CacheEditor = okhttp3.internal.cache.DiskLruCache.Editor
