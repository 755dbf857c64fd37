// Stand-in for the media player's audio capabilities listener; target is the audio sink.
package player;

public class CapabilitiesListener {
    public Object target;
}
