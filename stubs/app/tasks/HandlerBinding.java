// Stand-in for a library's pairing of a Handler and the callback it has pending.
package app.tasks;

public class HandlerBinding {
    public final Object handler;
    public final Object pending;

    public HandlerBinding(Object handler, Object pending) {
        this.handler = handler;
        this.pending = pending;
    }
}
