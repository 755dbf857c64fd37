// Stand-in for the media player's video track candidate under a new name.
package app.sounds.ui;

import trackselection.SelectionParameters;

public class MediaRepresentation {
    public final SelectionParameters settings;
    /** Within the selection's size and rate limits. */
    public final boolean isSupported;
    /** Supported by the renderer. */
    public final boolean isPreferred;
    /** Bitrate. */
    public final int primaryValue;
    /** Pixel count. */
    public final int secondaryValue;

    public MediaRepresentation(SelectionParameters settings, boolean isSupported, boolean isPreferred,
            int primaryValue, int secondaryValue) {
        this.settings = settings;
        this.isSupported = isSupported;
        this.isPreferred = isPreferred;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    /** Renderer support first, then the limits. */
    public static int compare(MediaRepresentation first, MediaRepresentation second) {
        int result = Boolean.compare(first.isPreferred, second.isPreferred);
        return result != 0 ? result : Boolean.compare(first.isSupported, second.isSupported);
    }
}
