// Stand-in for a library's deferred action (under a new name): work posted to run later.
package app.tasks;

public interface PendingAction {
    void execute();
}
