// Stand-in for OkHttp's Cache (the name its cache code uses), which it is.
package cache

typealias ResponseCache = okhttp3.Cache
