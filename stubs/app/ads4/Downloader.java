// Stand-in for the Chartboost SDK's asset downloader (internal, under a new name): downloads nothing.
package app.ads4;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Downloader {
    public void prepare() {
    }

    /** Downloads nothing, so the callback hears of a failure. */
    public void download(String url, String path, boolean showImmediately, DownloadCallback callback) {
        callback.onFailed(url);
    }

    public void download(int priority, Map<String, Object> assets, AtomicInteger downloaded, AdRequest2 request, String adType) {
    }
}
