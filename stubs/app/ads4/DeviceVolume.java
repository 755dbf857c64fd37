// Stand-in for the OM SDK's device volume holder (under a new name).
package app.ads4;

public final class DeviceVolume {
    private static final DeviceVolume instance = new DeviceVolume();

    public float volume = 1f;

    public static DeviceVolume getInstance() {
        return instance;
    }
}
