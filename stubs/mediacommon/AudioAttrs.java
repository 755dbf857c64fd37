// Stand-in for the media player's audio attributes.
package mediacommon;

public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs();

    /** C.AudioContentType (1 speech). */
    public int contentType;
}
