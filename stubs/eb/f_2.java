// Stand-in for kotlin.coroutines.Continuation under its R8 name.
package eb;

public interface f_2<T> extends kotlin.coroutines.Continuation<T> {

    /** Lets a real Continuation of the coroutine machinery pass where an f_2 is declared. */
    static <T> f_2<T> of(kotlin.coroutines.Continuation<T> real) {
        if (real == null || real instanceof f_2) {
            return (f_2<T>) real;
        }
        return new f_2<T>() {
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
