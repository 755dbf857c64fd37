// Stand-in for media3's TrackGroup under a new name (the key of a track override).
package tracks;

public class TrackGroupId {
}
