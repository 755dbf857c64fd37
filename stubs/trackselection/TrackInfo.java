// Stand-in for the media player's selectable track under its R8 name.
package trackselection;

public class TrackInfo {
    public final int rendererIndex;
    public final player.TrackGroup trackGroup;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;

    public TrackInfo(int rendererIndex, player.TrackGroup trackGroup, int trackIndex,
            SelectionParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
