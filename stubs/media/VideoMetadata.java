// Stand-in for an internal class of the myTarget SDK: a video file of a banner.
package media;

import java.util.List;

import ad.parser.MediaResource;

public final class VideoMetadata extends MediaResource {
    public boolean cacheable;

    public VideoMetadata(String url, int width, int height) {
        super(url);
        this.width = width;
        this.height = height;
    }

    /** The file whose height is nearest the wanted quality; null for an empty list. */
    public static VideoMetadata fromMediaFiles(int quality, List files) {
        VideoMetadata best = null;
        for (Object item : files) {
            VideoMetadata file = (VideoMetadata) item;
            if (best == null || Math.abs(file.height - quality) < Math.abs(best.height - quality)) {
                best = file;
            }
        }
        return best;
    }
}
