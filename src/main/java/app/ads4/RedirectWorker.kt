/*
 * Resolves a URL's redirects through the cache manager and logs success or failure to the
 * callback. It then picks the final URL to report and posts the result to the callback on the main
 * thread.
 */
package app.ads4

class RedirectResolver(
    private val cacheManager: CacheManager,
) {
    suspend fun resolve(
        url: String,
        callback: RedirectCallback,
        loopCount: Int,
    ) {
        val resolution =
            cacheManager.resolve(10, url).also { result ->
                result
                    .onSuccess {
                        callback.logInfo("Redirection successful from $url to $it")
                    }.onFailure {
                        callback.logError("Redirection failed for $url: $it")
                    }
            }
        // On a redirect failure, fall back to the last URL reached before it failed.
        val ultimateUrl =
            when (val e = resolution.exceptionOrNull()) {
                // This branch runs only when there is no exception, so getOrThrow cannot throw
                // here.
                null -> resolution.getOrThrow()
                is RedirectException -> e.lastUrl
                else -> url
            }
        // loopCount is passed through unchanged.
        deliver(RedirectResult(ultimateUrl, loopCount), callback)
    }

    private suspend fun deliver(
        result: RedirectResult,
        callback: RedirectCallback,
    ) {
        postToMainThread { callback.onResolved(result) }
    }
}
