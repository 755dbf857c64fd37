// Stand-in for an internal request tracker of CameraX under an R8 name: keeps pending requests.
package support;

import futures.ResultData;
import futures.ResultFactory;
import java.util.LinkedHashSet;
import java.util.Set;

public class LoadTracker {
    public final Set<LoadRequest> pendingRequests = new LinkedHashSet<>();

    /** Ends a request; the returned future is done at once. */
    public ResultData<Object> finishRequest(LoadRequest request) {
        pendingRequests.remove(request);
        return ResultFactory.immediate(null);
    }
}
