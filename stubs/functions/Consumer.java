// Stand-in for RxJava's Consumer under a new name; it is the real Consumer.
package functions;

public interface Consumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
