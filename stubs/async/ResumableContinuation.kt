// Stand-in for the Kotlin runtime's Continuation (the name retrofit's await code uses), which it is.
package async

typealias ResumableContinuation<T> = kotlin.coroutines.Continuation<T>
