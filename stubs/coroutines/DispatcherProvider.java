// Stand-in for kotlinx.coroutines.Dispatchers under an R8 name: dispatcher is Dispatchers.Default.
package coroutines;

public final class DispatcherProvider {
    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherProvider() {
    }
}
