// Stand-in for a library's holder of a deferred action, run once.
package activitysupport;

public class DeferredRunnableHolder {
    public Runnable pending;
}
