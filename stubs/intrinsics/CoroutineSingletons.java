// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under a new name.
package intrinsics;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
