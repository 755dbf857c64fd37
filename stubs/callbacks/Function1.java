// Stand-in for kotlin.jvm.functions.Function1 under a new name (the merged one-argument lambdas
// implement it).
package callbacks;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
