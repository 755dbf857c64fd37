// Stand-in for a library's callback dispatcher: runs the callback it holds.
package activitysupport;

public class CallbackDispatcher {
    public Runnable callback;

    public static void dispatch(CallbackDispatcher dispatcher) {
        if (dispatcher.callback != null) {
            dispatcher.callback.run();
        }
    }
}
