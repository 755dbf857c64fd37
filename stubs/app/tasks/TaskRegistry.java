// Stand-in for a library registry that processes client tasks with their map entry.
package app.tasks;

import java.util.Map;

public class TaskRegistry {
    public void process(client.ClientTask task, Map.Entry<?, ?> entry) {
    }
}
