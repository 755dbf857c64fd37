// Stand-in for an internal class of the myTarget SDK: caches banner videos before showing. Nothing
// is downloaded in this build.
package preload;

import android.content.Context;

import java.util.ArrayList;

public final class ImagePreloader {
    public final ArrayList videos;

    public ImagePreloader(ArrayList videos) {
        this.videos = videos;
    }

    public void preload(Context context) {
    }
}
