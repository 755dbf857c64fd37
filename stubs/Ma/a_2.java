// Stand-in for RxJava's Action under its R8 name; it is the real Action.
package Ma;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
