// Stand-in for the Chartboost SDK's tracking event name (internal, under a new name).
package app.ads4;

public interface LoadStatus {
}
