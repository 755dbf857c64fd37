// Stand-in for the media player's renderer capabilities listener.
package player;

public interface RendererCapabilitiesListener {
}
