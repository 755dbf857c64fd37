// Stand-in for RxJava's Action under a new name; it is the real Action.
package functions;

public interface Action extends io.reactivex.rxjava3.functions.Action {
    @Override
    void run();
}
