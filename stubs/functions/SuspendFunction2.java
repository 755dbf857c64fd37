// Stand-in for kotlin.jvm.functions.Function2 under a new name (the two-argument lambdas and
// suspend lambdas implement it).
package functions;

public interface SuspendFunction2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
