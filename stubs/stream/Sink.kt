// Stand-in for okio's Sink (the name OkHttp's cache code uses), which it is.
package stream

typealias Sink = okio.Sink
