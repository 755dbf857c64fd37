// Stand-in for the body sink of OkHttp's cache request: writes the response body into the cache
// entry through the editor's sink.
package cache

import ad.parser.NativeAdManager
import okio.ForwardingSink
import stream.Sink

class CacheBodySink(
    @JvmField val cache: ResponseCache,
    @JvmField val request: NativeAdManager,
    delegate: Sink,
) : ForwardingSink(delegate)
