// Stand-in for an ExoPlayer/Media3 piece under a new name (TrackSelectionParameters).
package trackselection;

import java.util.Set;

public class TrackParameters {
    public final Set<Integer> clearedTypes;
    public final Set<Integer> disabledTypes;
    public final int preferredFlags;

    public TrackParameters(TrackParametersBuilder builder) {
        this.clearedTypes = builder.clearedTypes;
        this.disabledTypes = builder.disabledTypes;
        this.preferredFlags = builder.preferredFlags;
    }
}
