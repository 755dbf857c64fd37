// Stand-in for a tracking payload of the Chartboost SDK (internal, under a new name).
package app.ads4;

public class TrackingPayload {
}
