// Stand-in for a piece of Google's datatransport library under a new name (SQLiteEventStore): runs a critical section; no events are stored here.
package persistence;

public class EventStore implements sync.CriticalGuard {
    public void runCritical(Runnable task) {
        task.run();
    }
}
