// Stand-in for a library's result callback interface.
package results;

public interface ResultCallback<T> {
    Object onResult(CallbackResult result);
}
