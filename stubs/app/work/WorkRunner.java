// Stand-in for a WorkManager internal under a new name (Processor): the work it runs by id, and the listeners told when a work finishes.
package app.work;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class WorkRunner {
    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final List<ExecutionListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, WorkRecord> works = new HashMap<>();

    public interface ExecutionListener {
        void onExecuted(WorkIds.WorkId id, boolean needsReschedule);
    }

    public WorkRecord getWork(String id) {
        return works.get(id);
    }

    public void removeWork(String id) {
        works.remove(id);
    }
}
