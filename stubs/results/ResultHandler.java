// Stand-in for a library's continuation-like result handler.
package results;

public interface ResultHandler {
    void resume(Object result);
}
