// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver under its R8 name.
package concurrent;

public interface FutureResolver {
    Object updateSessionConfig(Completer completer);
}
