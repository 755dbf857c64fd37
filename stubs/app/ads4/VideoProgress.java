// Stand-in for the Chartboost SDK's video progress clock (internal, under a new name).
package app.ads4;

public interface VideoProgress extends Clock {
}
