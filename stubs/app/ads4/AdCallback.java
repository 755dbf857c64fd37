// Stand-in for the Chartboost SDK's ad callback (internal, under a new name).
package app.ads4;

public interface AdCallback {
}
