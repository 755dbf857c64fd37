// Stand-in for RxJava's BiFunction under its R8 name; it is the real BiFunction.
package Ma;

public interface b_2<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
    @Override
    R apply(T1 first, T2 second);
}
