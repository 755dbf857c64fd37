// Stand-in for ExoPlayer's text Cue under a new name: one caption.
package captions;

public class Caption {
    /** The marker of a time with no caption shown. */
    public static final Caption EMPTY = new Caption();
}
