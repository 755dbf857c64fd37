// Stand-in for the media player's media load data under its R8 name.
package source;

public class MediaLoadData {
    public int dataType;
}
