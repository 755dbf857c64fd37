// Stand-in for a piece of Google's datatransport library (Firebase event upload) under a new name (TransportContext with a priority).
package transportruntime;

import transport.EventPriority;

public class TransportJob {
    public final String backendName;
    public final EventPriority priority;

    public TransportJob(String backendName, EventPriority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public TransportJob withPriority(EventPriority priority) {
        return new TransportJob(backendName, priority);
    }
}
