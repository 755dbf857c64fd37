/*
 * Suspension frame for RedirectResolver.resolveEach that keeps the resolver, request, iterator and
 * current step across suspensions. On resume it stores the incoming value and re-enters
 * resolveEach with this frame.
 */
package app.ads4;

import java.util.Iterator;

import eb.Continuation;
import gb.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public RedirectResolver resolver;
    public RedirectRequest request;
    public Iterator iterator;
    public Object lastValue;
    public RedirectResult step;
    public final RedirectResolver owner;
    public int stateBits;

    public IteratorContinuation(RedirectResolver resolver, Continuation continuation) {
        super(continuation);
        this.owner = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit marks the frame as resumed, so resolveEach continues with it rather
        // than starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return RedirectResolver.resolveEach(this.owner, null, null, this);
    }
}
