// Stand-in for the media player's track selection parameters under its R8 name.
package trackselection;

public class SelectionParameters {
    /** Prefer the lowest bitrate (forceLowestBitrate). */
    public boolean invertPrimary;
}
