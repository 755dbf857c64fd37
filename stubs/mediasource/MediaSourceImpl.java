// Stand-in for ExoPlayer's ProgressiveMediaPeriod under a new name: its sample tracks and loader
// binding, which its release frees.
package mediasource;

import sources.PeriodSource;

public class MediaSourceImpl implements PeriodSource {
    public Track[] tracks = new Track[0];
    public final Binding binding = new Binding();

    /** A sample queue and the DRM session it holds. */
    public static class Track {
        public Dispatcher dispatcher;
        public Object sessionKey;
        public Object session;

        public void reset(boolean resetUpstreamFormat) {
        }
    }

    public interface Dispatcher {
        void releaseSession(Object sessionKey);
    }

    /** The loader's extractor and pending load. */
    public static class Binding {
        public Object resource;
        public Object pending;
    }
}
