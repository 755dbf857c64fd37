// Stand-in for kotlin.jvm.functions.Function2 under another R8 name, as the merged suspend lambdas
// (which are already Kotlin functions through SuspendLambda) declare it.
package nb;

public interface Function2<P1, P2, R> {
    R invoke(P1 first, P2 second);
}
