// Stand-in for kotlin.jvm.functions.Function0 under a new name (the merged zero-argument lambdas
// implement it).
package callbacks;

public interface BannerListener extends kotlin.jvm.functions.Function0<Object> {
}
