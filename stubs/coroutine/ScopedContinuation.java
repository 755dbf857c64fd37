// Stand-in for kotlinx.coroutines' ScopeCoroutine under a new name: a continuation that a coroutine
// resumes with its raw result (a value, or a failure made by ResultKt.createFailure).
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface ScopedContinuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
