// Stand-in for the media player's track factory under its R8 name.
package trackselection;

public interface TrackFactory {
    collect.ImmutableSequence createTracks(int rendererIndex, player.TrackGroup trackGroup, int[] formatSupport);
}
