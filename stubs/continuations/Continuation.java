// Stand-in for kotlin.coroutines.Continuation under a new name.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
