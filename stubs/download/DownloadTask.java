// Stand-in for a download library piece under a new name: the listener told of its progress.
package download;

public class DownloadTask {
    public Object progressListener;
}
