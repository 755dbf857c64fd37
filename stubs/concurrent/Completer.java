// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer under its R8 name.
package concurrent;

public class Completer {
}
