// Stand-in for the media player's audio capabilities (merged into the app's ad manager by R8):
// only plain stereo PCM is reported.
package ads.manager;

import android.content.Context;

import mediacommon.AudioAttrs;

public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(2);

    public final int maxChannelCount;

    public AudioCapabilities(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
    }

    public static AudioCapabilities from(Context context, AudioAttrs audioAttributes, RoutedDevice routedDevice) {
        return DEFAULT;
    }

    /** Whether the platform exposes the "external surround sound" setting. */
    public static boolean supportsExternalSurroundSetting() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilities && ((AudioCapabilities) other).maxChannelCount == maxChannelCount;
    }

    @Override
    public int hashCode() {
        return maxChannelCount;
    }
}
