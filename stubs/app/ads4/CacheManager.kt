// Stand-in for the Chartboost SDK's redirect resolver (internal, under a new name): no request is
// sent here, so a URL resolves to itself.
package app.ads4

class CacheManager {
    suspend fun resolve(maxRedirects: Int, url: String): Result<String> = Result.success(url)
}
