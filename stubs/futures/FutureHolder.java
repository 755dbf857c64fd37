// Stand-in for CallbackToFutureAdapter.Resolver (renamed): attaches the completer of a future.
package futures;

public interface FutureHolder {
    /** Returns a label of the future, for its toString. */
    Object setFutureResult(Completer completer);
}
