// Stand-in for a media library's worker; nothing to refresh here.
package media;

public class MediaWorker {
    public void refresh() {
    }
}
