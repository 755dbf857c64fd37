// Stand-in for OkHttp's connection pool (renamed), which it hands on to: up to 5 idle connections
// kept for 5 units of timeUnit.
package connection;

import java.util.concurrent.TimeUnit;

import concurrent.TaskRunner;

public final class ConnectionPool {
    public final TaskRunner taskRunner;
    public final okhttp3.ConnectionPool pool;

    public ConnectionPool(TaskRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.pool = new okhttp3.ConnectionPool(5, 5, timeUnit);
    }
}
