// Stand-in for an R8-merged lambda class of a library under a new name (target, index); index 10
// runs the command executor's queued commands in order.
package dispatch;

import commands.CommandExecutorImpl;

public class CommandTask implements Runnable {
    public final Object target;
    public final int index;

    public CommandTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        if (index == 10) {
            CommandExecutorImpl executor = (CommandExecutorImpl) target;
            Runnable command;
            while (true) {
                synchronized (executor.queue) {
                    command = executor.queue.poll();
                }
                if (command == null) {
                    return;
                }
                command.run();
            }
        }
    }
}
