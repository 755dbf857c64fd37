// Stand-in for OkHttp's TaskRunner (renamed): the shared runner of its background tasks.
package concurrent;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }
}
