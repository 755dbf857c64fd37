// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder under a new name: one source of a
// playlist, its place and its periods that are in use.
package playback;

import java.util.ArrayList;
import java.util.List;

public class SourceHolder {
    /** The source's unique id in the playlist. */
    public final Object uid = new Object();
    /** The ids (tracks.TrackInfo) of the periods created and not yet released. */
    public final List<Object> activePeriodIds = new ArrayList<>();
    /** The playlist index of the source's first window. */
    public int firstWindowIndex;
}
