// Stand-in for a synchronous executor under a new name (WorkManager's SynchronousExecutor, Play
// services' TaskExecutors direct executor): runs each task at once on the calling thread.
package threading;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {
    public static final InlineExecutor INSTANCE = new InlineExecutor(0);

    /** The R8-merged lambda index it was made with; every kind runs inline. */
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
