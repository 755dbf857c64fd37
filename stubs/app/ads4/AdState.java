// Stand-in for the Chartboost SDK's ad state holder (internal, under a new name).
package app.ads4;

public class AdState {
}
