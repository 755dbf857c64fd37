// Stand-in for kotlin.jvm.functions.Function0 under an R8 name, as the merged zero-argument
// lambdas implement it.
package functions;

public interface BannerListener extends kotlin.jvm.functions.Function0<Object> {
}
