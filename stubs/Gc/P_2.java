// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name: b is the main dispatcher.
package Gc;

public final class P_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getMain();

    private P_2() {
    }
}
