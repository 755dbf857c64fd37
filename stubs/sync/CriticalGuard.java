// Stand-in for a piece of Google's datatransport library under a new name (SynchronizationGuard).
package sync;

public interface CriticalGuard {
}
