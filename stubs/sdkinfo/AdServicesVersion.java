// Stand-in for AndroidX's AdServicesInfo: this host has no ad-services extension.
package sdkinfo;

public final class AdServicesVersion {
    private AdServicesVersion() {
    }

    public static int version() {
        return 0;
    }
}
