// Stand-in for a piece of Google's datatransport library under a new name (DefaultScheduler): its logger, registered backends and store guard.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime.DefaultScheduler");

    public final Map<String, backend.Backend> backends = new HashMap<>();
    public sync.CriticalGuard guard = new persistence.EventStore();
}
