// Stand-in for the media player's default track selector, as the capabilities watcher uses it.
package selection;

import player.RendererCapabilitiesListener;

public class TrackSelectorImpl implements RendererCapabilitiesListener {
    public final Object lock = new Object();
    public Parameters parameters = new Parameters();
    public Object invalidationListener;

    public static class Parameters {
        public boolean invalidateOnChange;
    }
}
