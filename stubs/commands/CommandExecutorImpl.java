// Stand-in for a library's command executor under a new name: its commands run on a serial executor.
package commands;

import executors.SerialExecutor;

public class CommandExecutorImpl {
    /** An executors.SerialExecutor. */
    public Object executor = new SerialExecutor();
    /** Commands waiting to run. */
    public final java.util.ArrayDeque<Runnable> queue = new java.util.ArrayDeque<>();
}
