// Stand-in for CallbackToFutureAdapter.Completer (renamed): completes a future.
package futures;

public class Completer {
}
