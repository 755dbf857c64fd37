// Stand-in for an ExoPlayer/Media3 piece under a new name (ExoPlayerImpl): its track selection parameters.
package playerimpl;

import trackselection.TrackParameters;

public class PlayerImpl extends playerbase.AbstractPlayer {
    private TrackParameters parameters;

    public TrackParameters currentTrackParameters() {
        return parameters;
    }

    public void applyTrackParameters(TrackParameters parameters) {
        this.parameters = parameters;
    }
}
