// Stand-in for an ad SDK's collected signals: values, the time spent collecting, and a kind.
package media.extractor;

import java.util.Map;

public class MultiSourceWrapper {
    public final Map<?, ?> values;
    public final long elapsedMs;
    public final int kind;

    public MultiSourceWrapper(java.util.HashMap<Object, Object> values, long elapsedMs, int kind) {
        this.values = values;
        this.elapsedMs = elapsedMs;
        this.kind = kind;
    }
}
