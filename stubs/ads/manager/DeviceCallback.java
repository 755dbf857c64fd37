// Stand-in for the media player's audio device callback of its capabilities watcher.
package ads.manager;

import android.media.AudioDeviceCallback;

public final class DeviceCallback extends AudioDeviceCallback {
    public final AdManager watcher;

    public DeviceCallback(AdManager watcher) {
        this.watcher = watcher;
    }
}
