// Stand-in for the Chartboost SDK's metrics holder (internal, under a new name): records nothing.
package app.ads4;

public class AdMetrics {
}
