// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name.
package Gc;

public interface E_2 extends kotlinx.coroutines.CoroutineScope {
}
