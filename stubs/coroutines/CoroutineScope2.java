// Stand-in for kotlinx.coroutines.CoroutineScope under a new name.
package coroutines;

public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
