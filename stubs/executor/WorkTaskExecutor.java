// Stand-in for a WorkManager internal under a new name (TaskExecutor).
package executor;

public interface WorkTaskExecutor {
    /** The task executor as a coroutine dispatcher. */
    kotlinx.coroutines.CoroutineDispatcher getDispatcher();
}
