// Stand-in for the arguments of a queued SDK task.
package taskargs;

public class TaskArgs {
}
