// Stand-in for kotlinx.coroutines' top-level builders (CoroutineScope, SupervisorJob, launch)
// under their R8 name, handing on to the real ones.
package Gc;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class G_2 {
    private G_2() {
    }

    /** CoroutineScope(context): a scope with a Job unless the context has one. */
    public static Lc.e_2 b(CoroutineContext context) {
        return new Lc.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    /** SupervisorJob(). */
    public static kotlinx.coroutines.CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * launch(scope, context, start, block); bit 1 of mask leaves the context at its default and
     * bit 2 the start (start is CoroutineStart's ordinal).
     */
    public static Job v(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, int start,
            Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart how = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
