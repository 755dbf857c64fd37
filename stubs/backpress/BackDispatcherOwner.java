// Stand-in for androidx.activity's ComponentActivity back-invoker hook under a new name.
package backpress;

public class BackDispatcherOwner {
    /** Ties the dispatcher to the window's back invoker (API 33); nothing to tie here. */
    public static void addObserverForBackInvoker(BackDispatcherOwner owner, BackDispatcher dispatcher) {
    }
}
