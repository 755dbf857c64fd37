// Stand-in for a CameraX piece under a new name (a future with its completer).
package processing;

public class SettableFutureHolder {
    public futures.FutureCompleter completer;
}
