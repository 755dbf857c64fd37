// Stand-in for a library's event callback under its R8 name (ListenerSet.Event).
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
