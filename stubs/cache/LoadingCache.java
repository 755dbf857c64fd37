// Stand-in for an internal class of the myTarget SDK: loads keyed by url, with the listeners waiting on each.
package cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadingCache {
    private final Map<String, List<Object>> pending = new HashMap<>();

    /** Adds a listener for the url; true when a load of it is already running. */
    public synchronized boolean addPending(String url, Object listener) {
        List<Object> listeners = pending.get(url);
        boolean running = listeners != null;
        if (!running) {
            listeners = new ArrayList<>();
            pending.put(url, listeners);
        }
        if (listener != null) {
            listeners.add(listener);
        }
        return running;
    }

    /** Ends the load of the url and hands the result to its listeners. */
    public void complete(String url, Object result) {
        List<Object> listeners;
        synchronized (this) {
            listeners = pending.remove(url);
        }
        if (listeners != null) {
            for (Object listener : listeners) {
                if (listener instanceof loading.LoadListener) {
                    ((loading.LoadListener) listener).onLoaded(url, result);
                }
            }
        }
    }
}
