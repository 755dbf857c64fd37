// Stand-in for a library's listenable future: the listener and the future it forwards.
package futuretask;

public class ListenableFutureTask {
    public Object listener;
    public Object delegate;
}
