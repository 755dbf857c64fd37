// Stand-in for the media player's format under its R8 name.
package exoformat;

public class TrackFormat {
    public String mimeType;
}
