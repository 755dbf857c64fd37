// Stand-in for the media player's audio sink, as far as the capabilities watcher touches it.
package ads.manager;

import android.os.Looper;

public class AudioOutput {
    public Looper playbackLooper;
    public AudioCapabilities audioCapabilities;
    public OutputListener listener;
}
