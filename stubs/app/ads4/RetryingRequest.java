// Stand-in for the Chartboost SDK's retrying network request (internal, under a new name): no
// requests are sent here, so an attempt does nothing.
package app.ads4;

import java.util.concurrent.atomic.AtomicInteger;

public class RetryingRequest {
    /** The attempts made so far, shared by every retry of this request. */
    public final AtomicInteger attemptCounter = new AtomicInteger();

    public void attempt(Object previousError, int attemptNumber, boolean immediate) {
        Logger2.debug("NetworkRequest", "Attempt " + attemptNumber + " not sent");
    }
}
