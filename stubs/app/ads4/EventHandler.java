// Stand-in for the Chartboost SDK's video event handler (internal, under a new name).
package app.ads4;

public interface EventHandler {
}
