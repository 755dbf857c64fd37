// Stand-in for kotlin.coroutines.Continuation under another R8 name.
package eb;

public interface Continuation<T> extends f_2<T> {

    /** Lets a real Continuation of the coroutine machinery pass where a Continuation is declared. */
    static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> real) {
        if (real == null || real instanceof Continuation) {
            return (Continuation<T>) real;
        }
        return new Continuation<T>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
