// Stand-in for the media player's track group under its R8 name: a group of formats.
package player;

public class TrackGroup {
    public final int length;
    public final Object[] formats;

    public TrackGroup(Object... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
