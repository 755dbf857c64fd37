// Stand-in for kotlinx.coroutines' ContextScope under its R8 name: a scope over a context.
package Lc;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements Gc.E_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
