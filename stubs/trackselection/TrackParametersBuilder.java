// Stand-in for an ExoPlayer/Media3 piece under a new name (TrackSelectionParameters.Builder).
package trackselection;

import java.util.HashSet;
import java.util.Set;

public class TrackParametersBuilder {
    final Set<Integer> clearedTypes = new HashSet<>();
    final Set<Integer> disabledTypes = new HashSet<>();
    public int preferredFlags;

    public TrackParametersBuilder(TrackParameters from) {
        if (from != null) {
            clearedTypes.addAll(from.clearedTypes);
            disabledTypes.addAll(from.disabledTypes);
            preferredFlags = from.preferredFlags;
        }
    }

    /** clearOverridesOfType. */
    public TrackParametersBuilder clearType(int trackType) {
        // Only records the type here, whereas media3's builder removes the overrides of that type.
        clearedTypes.add(trackType);
        return this;
    }

    /** setTrackTypeDisabled(type, true). */
    public TrackParametersBuilder disableType(int trackType) {
        disabledTypes.add(trackType);
        return this;
    }
}
