// Stand-in for RxJava's Function under its R8 name; it is the real Function.
package Ma;

public interface d_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    @Override
    R apply(T value);
}
