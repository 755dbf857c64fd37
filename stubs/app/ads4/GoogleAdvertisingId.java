// Stand-in for the Chartboost SDK's Google advertising ID reader (internal, under a new name): no
// ID is read here.
package app.ads4;

public class GoogleAdvertisingId {
    /** State 1 (unknown) with an empty ID. */
    public AdvertisingIdHolder fetchAdvertisingId() {
        return new AdvertisingIdHolder(1, "");
    }
}
