// Stand-in for a queued SDK task that can run itself.
package tasks;

public interface ExecutableTask extends Task {
    void execute();
}
