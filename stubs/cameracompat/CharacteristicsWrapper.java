// Stand-in for CameraX's camera characteristics wrapper (under a new name).
package cameracompat;

import android.util.Size;

public abstract class CharacteristicsWrapper {
    public abstract StreamConfigs streamConfigMap();

    /** Stand-in for CameraX's StreamConfigurationMapCompat. */
    public abstract static class StreamConfigs {
        public abstract Size[] outputSizes(int format);
    }
}
