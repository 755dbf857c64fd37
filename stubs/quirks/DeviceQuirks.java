// Stand-in for CameraX's DeviceQuirks: the quirks of this device. None are known here.
package quirks;

public final class DeviceQuirks {
    public static final DeviceQuirks QUIRKS = new DeviceQuirks();

    private DeviceQuirks() {
    }

    /** The quirk of that class, or null when the device does not have it. */
    public Object get(Class<?> quirkClass) {
        return null;
    }
}
