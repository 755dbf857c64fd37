// Stand-in for the Chartboost SDK's video timer (internal, under a new name).
package app.ads4;

public class AdTimer {
}
