// Stand-in for the Chartboost SDK's banner tracker (internal, under a new name): records nothing.
package app.ads4;

public class BannerTracker {
}
