// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its R8 name.
package Gc;

import kotlin.coroutines.CoroutineContext;

public interface C_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    void handleException(eb.k context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        // Unlike kotlinx.coroutines' CoroutineExceptionHandler, whose handleException is abstract,
        // this stub gives it a body that passes eb.k.of(context) to the eb.k overload.
        handleException(eb.k.of(context), exception);
    }
}
