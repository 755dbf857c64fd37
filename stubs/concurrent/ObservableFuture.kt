// Stand-in for Guava's ListenableFuture: the same stand-in as futures.ResultData.
package concurrent

typealias ObservableFuture<V> = futures.ResultData<V>
