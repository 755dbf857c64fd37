/*
 * Suspension frame for RedirectResolver.resolve that keeps the request and redirect result across
 * suspensions. On resume it records the incoming value and re-enters resolve with this frame.
 */
package app.ads4;

import ab.Result;
import eb.Continuation;
import fb.CoroutineSingletons;
import gb.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public RedirectRequest request;
    public RedirectResult redirectResult;
    public Object lastValue;
    public final RedirectResolver host;
    public int stateBits;

    public RetryContinuation(RedirectResolver urlResolver, Continuation continuation) {
        super(continuation);
        this.host = urlResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit marks the frame as resumed, so resolve continues with it rather
        // than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        Object outcome = this.host.resolve(null, null, 0, this);
        // The suspended marker passes through unchanged; any finished outcome is wrapped in a
        // Result for the caller.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
