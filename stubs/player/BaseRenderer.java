// Stand-in for the media player's base renderer: its lock and capabilities listener.
package player;

public class BaseRenderer {
    public final Object lock = new Object();
    public RendererCapabilitiesListener capabilitiesListener;
}
