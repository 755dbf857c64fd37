// Stand-in for emoji2's loader callback wrapper: passes the result on and shuts the loading
// executor down.
package fonts;

import java.util.concurrent.ThreadPoolExecutor;
import loaders.ListConverter;

public class FontCallbackWrapper {
    private final ListConverter callback;
    private final ThreadPoolExecutor executor;

    public FontCallbackWrapper(ListConverter callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
