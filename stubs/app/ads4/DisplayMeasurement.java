// Stand-in for the Chartboost SDK's display measurement (internal, under a new name).
package app.ads4;

public class DisplayMeasurement {
}
