// Stand-in for media3's Tracks.Group under a new name: a group of tracks and whether it adapts.
package tracks;

public class TrackGroup {
    public final TrackGroupId groupId;
    public final boolean adaptiveSupported;

    public TrackGroup(TrackGroupId groupId, boolean adaptiveSupported) {
        this.groupId = groupId;
        this.adaptiveSupported = adaptiveSupported;
    }
}
