// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under another R8 name: a real suspend
// lambda, so the coroutine builders of kotlinx.coroutines start and resume it.
package gb;

import eb.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    /** The coroutine machinery's create; raw, so that a call with a Continuation picks the one above. */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, Continuation.of(completion));
    }
}
