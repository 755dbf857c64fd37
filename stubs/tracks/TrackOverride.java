// Stand-in for media3's TrackSelectionOverride under a new name: the chosen tracks of a group.
package tracks;

import java.util.List;

public class TrackOverride {
    public final TrackGroupId groupId;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroupId groupId, List<Integer> trackIndices) {
        this.groupId = groupId;
        this.trackIndices = trackIndices;
    }
}
