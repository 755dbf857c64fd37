// Stand-in for a download library piece under a new name: a request's progress, its length and the handler it reports to.
package download;

import android.os.Handler;

public class DownloadRequest {
    public final Progress progress = new Progress();
    public long contentLength = -1L;
    public Handler handler;

    public static class Progress {
        public long bytesDownloaded;
        public float percent;
    }
}
