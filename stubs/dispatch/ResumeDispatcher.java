// Stand-in for kotlinx.coroutines' DispatchedContinuation helpers under a new name, handing on to them.
package dispatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class ResumeDispatcher {
    private ResumeDispatcher() {
    }

    /** resumeCancellableWith: resumes through the continuation's dispatcher. */
    public static <T> void resumeCancellable(Continuation<? super T> continuation, Object result,
            Function1<? super Throwable, Unit> onCancellation) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, result, onCancellation);
    }
}
