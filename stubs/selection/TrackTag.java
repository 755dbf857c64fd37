// Stand-in for media3's TrackSelectionView.TrackInfo under a new name: the track a row stands for.
package selection;

import tracks.TrackGroup;

public class TrackTag {
    public final TrackGroup group;
    public final int trackIndex;

    public TrackTag(TrackGroup group, int trackIndex) {
        this.group = group;
        this.trackIndex = trackIndex;
    }
}
