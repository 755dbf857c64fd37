// Stand-in for the clock kinds of the Chartboost SDK (internal, under a new name).
package app.ads4;

public enum TimeBase {
    ELAPSED,
    WALL_CLOCK
}
