// Stand-in for the media player's holder of the audio device playback is routed to.
package ads.manager;

import android.media.AudioDeviceInfo;

public final class RoutedDevice {
    public final AudioDeviceInfo device;

    public RoutedDevice(AudioDeviceInfo device) {
        this.device = device;
    }
}
