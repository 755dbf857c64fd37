/*
 * Holds mutable playback fields: enabled, no payload, index -1, no label.
 */
package ad.parser;

public final class PlaybackState {

    public boolean enabled = true;

    public Object payload = null;

    public int index = -1;

    public String label = null;
}
