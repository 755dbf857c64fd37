// Stand-in for the key of kotlinx.coroutines.CoroutineExceptionHandler under its R8 name.
package Gc;

public final class B_2 {
    public static final eb.j_2<kotlinx.coroutines.CoroutineExceptionHandler> b =
            new eb.j_2<>(kotlinx.coroutines.CoroutineExceptionHandler.Key);

    private B_2() {
    }
}
