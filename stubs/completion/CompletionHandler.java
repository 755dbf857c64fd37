// Stand-in for a library's continuation-like completion handler.
package completion;

public interface CompletionHandler {
    void resume(Object result);
}
