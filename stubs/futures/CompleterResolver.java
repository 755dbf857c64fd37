// Stand-in for CallbackToFutureAdapter.Resolver under another R8 name: attaches the completer of a
// future and returns a label for it.
package futures;

public interface CompleterResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
