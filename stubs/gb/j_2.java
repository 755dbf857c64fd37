// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: a real suspend
// lambda, so the coroutine builders of kotlinx.coroutines start and resume it.
package gb;

import eb.f_2;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements f_2<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public j_2(int arity, f_2 completion) {
        super(arity, completion);
    }

    public abstract f_2 create(Object value, f_2 completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(value, f_2.of(completion));
    }
}
