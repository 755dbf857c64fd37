// Stand-in for a Facebook SDK piece under a new name (PredictionHistoryManager): remembers predictions in memory.
package suggestions;

import java.util.HashMap;
import java.util.Map;

public final class PredictionHistory {
    private static final Map<String, String> HISTORY = new HashMap<>();

    private PredictionHistory() {
    }

    public static synchronized void add(String pathId, String predictedEvent) {
        HISTORY.put(pathId, predictedEvent);
    }
}
